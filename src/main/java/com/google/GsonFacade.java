package com.google;

import android.app.Activity;
import android.support.sdk.common.utils.AdsUtil;
import android.support.sdk.core.ads.KMethod;

/**
 * Entry points of the SDK: the global application, the main activity and the ad spaces.
 */
public class GsonFacade
{
	public enum space
	{
		create, more, exit
	}

	static GsonApplication mGlobalApp;

	public static GsonApplication GetGlobalApp()
	{
		return mGlobalApp;
	}

	/**
	 * Keeps the game's activity as the main activity, which the exit prompt's quit finishes.
	 */
	public static void OnStart(Activity activity)
	{
		KMethod.MainActivity = activity;
	}

	public static void ShowSpace(space s)
	{
		AdsUtil.ShowSpace(KMethod.MainActivity, s.name());
	}
}
