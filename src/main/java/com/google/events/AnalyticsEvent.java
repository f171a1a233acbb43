/*
 * Event value holding one analytics hit: space, action, page, user, app version code and name, and
 * package name. The constructor sets all of them, and the fields stay publicly writable.
 */
package com.google.events;

public class AnalyticsEvent {

	public String space;
	public String action;
	public String page;
	public String user;
	public String versionCode;
	public String versionName;
	public String packagename;

	public AnalyticsEvent(String space, String action, String page,
			String user, String vcode, String vname, String packagename) {

		this.space = space;
		this.action = action;
		this.page = page;
		this.user = user;
		this.versionCode = vcode;
		this.versionName = vname;
		this.packagename = packagename;
	}
}
