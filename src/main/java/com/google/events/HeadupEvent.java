/*
 * Event value describing a heads-up message with icon, texts, buttons, action id, action URL and
 * display duration.
 */
package com.google.events;

import android.widget.ImageView;

public class HeadupEvent 
{
	public boolean autoCancel = true;
	public int actionId = 1;
	public boolean canShowOutApp = false;
	/**
	 * The only constructor overwrites these initial defaults of 10, 1 and true.
	 */
	public long duration = 10;
	
	public ImageView icon;
	public String actionUrl;
	public String title;
	public String content;
	public String leftStr;
	public String rightStr;

	public HeadupEvent(boolean cancelAble, boolean autoCancel, int actionId, long duration, ImageView icon, String actionUrl, String title, String message, String leftButton, String rightButton) {
		this.duration = duration;
		this.actionId = actionId;
		this.autoCancel = autoCancel;
		// The cancelAble argument is stored in canShowOutApp, and no field keeps cancelability
		// itself; autoCancel comes from its own argument.
		this.canShowOutApp = cancelAble;
		this.icon = icon;
		this.actionUrl = actionUrl;
		this.title = title;
		this.content = message;
		this.leftStr = leftButton;
		this.rightStr = rightButton;
	}
	
}
