/*
 * A lazily created, shared wrapper around one GameHelper and the activity it serves. Init must run
 * first: it stores the activity and builds the helper, and then SetupConnection starts sign-in.
 * The show and commit methods pass calls on to the helper, but only while both the activity and
 * the helper are set. Whether to show the sign-in prompt, and when the last timed reward was
 * given, are kept through ActionBars.GetData/SaveData. OnStop discards the helper, so later calls
 * do nothing until Init runs again.
 */
package com.google.gameservice;

import android.app.Activity;
import android.content.Intent;
import android.support.sdk.core.base.ActionBars;

import com.google.ui.SignActivity;

public class GameHelperHolder implements GameHelper.GameHelperListener {
	private Activity mActivity;
	public static final int CLIENT_GAMES = 1;
	public static final int CLIENT_PLUS = 2;
	public static final int CLIENT_ALL = 11;
	/**
	 * Bitmask of the clients requested: 1 | 2 = 3, which is handed to the GameHelper constructor.
	 */
	protected int mRequestedClients = CLIENT_GAMES | CLIENT_PLUS;
	private GameHelper mHelper = null;

	private static GameHelperHolder mInstance = null;

	/**
	 * 12 × 3,600,000 ms = 43,200,000 ms, the least time that must pass between two rewards in
	 * RewardDailyOpen.
	 */
	private static final int HALF_DAY_TIME = 12 * 3600000; // 半天

	public void Init(Activity activity) {
		mActivity = activity;

		// The helper is built only once, with the first activity passed in; later Init calls only
		// replace mActivity until OnStop clears the helper.
		if (mHelper == null) {
			mHelper = new GameHelper(activity, mRequestedClients);
			mHelper.enableDebugLog(true);
		}

	}

	/**
	 * Created on the first call; every later caller, such as SignActivity, shares this same
	 * instance and its helper.
	 */
	public static GameHelperHolder GetInstance() {
		if (mInstance == null) {
			mInstance = new GameHelperHolder();
		}

		return mInstance;
	}

	public void SetupConnection() {
		// Does nothing when already signed in or still connecting, so repeated calls neither
		// re-register the listener nor restart the connection.
		if (mActivity != null && mHelper != null && !mHelper.isSignedIn()
				&& !mHelper.isConnecting()) {
			mHelper.setup(this);
			mHelper.onStart(mActivity);
		}
	}

	/**
	 * Returns true unless the stored "noconfirm" value in "signconfirm" trims to "true", which
	 * only DismissShowSignConfirm writes.
	 */
	public boolean ShouldShowSignConfirm() {
		boolean should = true;
		String strData = ActionBars.GetData(mActivity, "noconfirm", "signconfirm");

		if (strData.trim().equals("true")) {
			should = false;
		}

		return should;
	}

	public void DismissShowSignConfirm() {
		ActionBars.SaveData(mActivity, "noconfirm", "true", "signconfirm");
	}

	public void ShowSignConfirm() {
		Intent intent = new Intent(mActivity, SignActivity.class);
		intent.setPackage(mActivity.getPackageName());
		// NEW_TASK lets the prompt start even when the stored context is not the one in the
		// foreground.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mActivity.startActivity(intent);
	}

	public void ShowAchievement() {
		if (mActivity != null && mHelper != null) {
			mHelper.ShowAchievement(mActivity);
		}
	}

	public void ShowLeadboards() {
		if (mActivity != null && mHelper != null) {
			mHelper.ShowLeadboard(mActivity);
		}
	}

	public void CommitScores(int nScore) {
		if (mActivity != null && mHelper != null) {
			mHelper.commitScores(mActivity, nScore);
		}
	}

	public void CommitAmmos(int nAmmos) {
		if (mActivity != null && mHelper != null) {
			mHelper.commitAmmos(mActivity, nAmmos);
		}
	}

	public boolean IsConnected() {
		boolean connect = false;
		if (mActivity != null && mHelper != null && mHelper.isSignedIn()) {
			connect = true;
		}

		return connect;
	}

	@Override
	public void onSignInFailed() {
	}

	@Override
	public void onSignInSucceeded() {
	}

	/**
	 * The helper is stopped only when signed in, but it is always discarded, so Init must run
	 * again before any helper call works.
	 */
	public void OnStop() {
		if (mActivity != null && mHelper != null && mHelper.isSignedIn()) {
			mHelper.onStop();
		}
		mHelper = null;
	}

	public void OnActivityResult(int requestCode, int resultCode, Intent data) {
		if (mActivity != null && mHelper != null) {
			mHelper.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Returns true at most once per twelve hours and records the time whenever it does; for
	 * example, with 1,000,000 stored and a current time of 44,200,000, the gap equals 43,200,000,
	 * so it returns true and stores 44,200,000.
	 */
	public boolean RewardDailyOpen() {
		boolean isOpen = false;

		try {
			long currentTime = System.currentTimeMillis();
			String strLastTime = ActionBars.GetData(mActivity,
					"lastdailyrewardtime", "daily");

			// No stored time counts as the first open: the reward is granted at once and the
			// current time is saved.
			if (strLastTime == null || strLastTime.trim().equals("")) {
				isOpen = true;

				ActionBars.SaveData(mActivity, "lastdailyrewardtime",
						currentTime + "", "daily");
			} else {

				long nTime = 0;
				try {
					nTime = Long.parseLong(strLastTime);

				} catch (Exception e) {
					// unparsable value counts as never rewarded
				}

				// After a failed parse nTime stays 0, so the gap is the whole current time and the
				// reward opens.
				if (currentTime - nTime >= HALF_DAY_TIME) {
					isOpen = true;
					ActionBars.SaveData(mActivity, "lastdailyrewardtime",
							currentTime + "", "daily");
				}

			}

		} catch (Exception e) {
		}

		return isOpen;
	}



}
