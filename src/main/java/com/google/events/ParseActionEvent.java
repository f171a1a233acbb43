/*
 * Event value naming a space and an application context, flagged by whether the action came from a
 * plugin.
 */
package com.google.events;

import android.content.Context;

public class ParseActionEvent {

	public String space;
	public boolean isFromPlugin;
	public Context applicationContext;

	public ParseActionEvent(boolean isFromPlugin, String space,
			Context applicationContext) {
		this.isFromPlugin = isFromPlugin;
		this.space = space;
		this.applicationContext = applicationContext;
	}
}
