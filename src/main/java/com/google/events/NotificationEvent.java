/*
 * Event value for a system notification: flag, small icon resource, ticker, title, text, large
 * bitmap and action URL.
 */
package com.google.events;

import android.graphics.Bitmap;

public class NotificationEvent {
	public boolean canShowOutApp = false;
	public int flag;
	public int smallIcon;
	public String ticker;

	public String title;
	public String content;
	public Bitmap bigIcon;
	public String actionUrl;

	public NotificationEvent(boolean cancelAble, int flag, int smallIcon,
			String ticker, String contentTitle, String contentText,
			Bitmap bigIcon, String actionUrl) {
		// The cancelAble argument is stored in canShowOutApp; contentTitle and contentText become
		// title and content.
		this.canShowOutApp = cancelAble;
		this.flag = flag;
		this.smallIcon = smallIcon;
		this.ticker = ticker;
		this.title = contentTitle;
		this.content = contentText;
		this.bigIcon = bigIcon;
		this.actionUrl = actionUrl;
		
	}
}
