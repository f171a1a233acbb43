/*
 * Event value naming an ad space together with the application context it belongs to.
 */
package com.google.events;

import android.content.Context;

public class AdsEvent {
	public String space;
	public Context applicationContext;

	public AdsEvent(String space, Context applicationContext) {
		this.space = space;
		this.applicationContext = applicationContext;
	}
}
