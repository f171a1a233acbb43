// Stand-in for the Google Play Games sign-in helper (a sign-in service, not rebuilt here): onStart
// signs the player in at once, committed scores and ammos are kept, and the leaderboard and
// achievements screens write what is kept to the log.
package com.google.gameservice;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class GameHelper
{
	private static final String TAG = "GameHelper";

	public interface GameHelperListener
	{
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private int mClients;
	private boolean mDebugLog = false;
	private GameHelperListener mListener;
	private boolean mSignedIn = false;
	private int mBestScore = 0;
	private int mAmmos = 0;

	public GameHelper(Activity activity, int clients)
	{
		mClients = clients;
	}

	public void enableDebugLog(boolean enabled)
	{
		mDebugLog = enabled;
	}

	public void setup(GameHelperListener listener)
	{
		mListener = listener;
	}

	public void onStart(Activity activity)
	{
		mSignedIn = true;
		if (mDebugLog)
		{
			Log.d(TAG, "signed in with clients " + mClients + " from " + activity.getClass().getSimpleName());
		}
		mListener.onSignInSucceeded();
	}

	public boolean isSignedIn()
	{
		return mSignedIn;
	}

	public boolean isConnecting()
	{
		return false;
	}

	public void onStop()
	{
		mSignedIn = false;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Sign-in needs no resolution screen here, so no result is awaited.
	}

	public void commitScores(Activity activity, int score)
	{
		mBestScore = Math.max(mBestScore, score);
	}

	public void commitAmmos(Activity activity, int ammos)
	{
		mAmmos = ammos;
	}

	public void ShowLeadboard(Activity activity)
	{
		Log.i(TAG, "leaderboard: best score " + mBestScore);
	}

	public void ShowAchievement(Activity activity)
	{
		Log.i(TAG, "achievements: ammos " + mAmmos);
	}
}
