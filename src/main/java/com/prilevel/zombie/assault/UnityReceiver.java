/*
 * Broadcast receiver that passes every received intent unchanged to EventReceiver's own handling.
 */
package com.prilevel.zombie.assault;

import android.content.Context;
import android.content.Intent;

import com.google.common.receiver.EventReceiver;

public class UnityReceiver extends EventReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}
}
