/*
 * Broadcast receiver that passes every received context and intent unchanged to
 * ActionBars.onReceive and does no filtering of its own.
 */
package com.google.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.sdk.core.base.ActionBars;

/**
 * 事件接收
 */
public class EventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

    	ActionBars.onReceive(context, intent);

    }
}
