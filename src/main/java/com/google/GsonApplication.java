package com.google;

import android.app.Application;
import android.util.Log;

/**
 * The global application. No analytics backend is rebuilt: view and custom events are written to
 * the Android log under one tag.
 */
public class GsonApplication extends Application
{
	private static final String TAG = "GsonAnalytics";

	@Override
	public void onCreate()
	{
		super.onCreate();
		GsonFacade.mGlobalApp = this;
	}

	public void sendViewEvent(String page)
	{
		Log.i(TAG, "view " + page);
	}

	public void sendCustomEvent(String category, String action)
	{
		Log.i(TAG, "event " + category + " " + action);
	}
}
