// Stand-in for Unity Ads 1.x (an ad service, not rebuilt here): init makes one video ready, show
// plays it through the listener's callbacks to completion, unskipped, and the next one is fetched.
package com.unity3d.ads.android;

import android.app.Activity;
import android.util.Log;

public class UnityAds
{
	private static final String TAG = "UnityAds";

	private static Activity mActivity;
	private static String mGameId;
	private static IUnityAdsListener mListener;
	private static boolean mVideoReady = false;

	public static void init(Activity activity, String gameId, IUnityAdsListener listener)
	{
		mActivity = activity;
		mGameId = gameId;
		mListener = listener;
		Fetch();
	}

	public static boolean canShow()
	{
		return mVideoReady;
	}

	public static boolean show()
	{
		if (!mVideoReady)
		{
			return false;
		}
		mVideoReady = false;
		Log.i(TAG, "video of game " + mGameId + " plays on " + mActivity.getClass().getSimpleName());
		mListener.onShow();
		mListener.onVideoStarted();
		mListener.onVideoCompleted(mGameId, false);
		mListener.onHide();
		Fetch();
		return true;
	}

	public static void changeActivity(Activity activity)
	{
		mActivity = activity;
	}

	private static void Fetch()
	{
		mVideoReady = true;
		mListener.onFetchCompleted();
	}
}
