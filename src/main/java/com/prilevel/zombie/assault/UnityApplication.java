/*
 * Application class that adds nothing and defers its start-up to GsonApplication.
 */
package com.prilevel.zombie.assault;

import com.google.GsonApplication;

public class UnityApplication extends GsonApplication {
	public void onCreate() {
		super.onCreate();
	}
}
