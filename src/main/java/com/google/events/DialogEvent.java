/*
 * Event value describing a dialog: a title, a body, two button labels, an action URL, and flags
 * for cancelability and for showing outside the app.
 */
package com.google.events;

public class DialogEvent 
{
	public boolean cancelAble = true;
	public boolean canShowOutApp = false;
	public String title;
	public String content;
	public String leftStr;
	public String rightStr;
	public String actionUrl;

	public DialogEvent(boolean cancelAble, boolean canShowOutApp, String title, String message, String leftButton, String rightButton, String url) {
		this.cancelAble = cancelAble;
		this.canShowOutApp = canShowOutApp;
		this.title = title;
		// The message argument is stored in the content field.
		this.content = message;
		this.leftStr = leftButton;
		this.rightStr = rightButton;
		this.actionUrl = url;
	}
}
