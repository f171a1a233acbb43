/*
 * Lazily created singleton wrapping Unity Ads. Init stores the activity and listener and starts
 * the SDK with this object as its listener, and ShowVideo plays a video when the SDK says one can
 * show. Finished fetches are relayed to the stored listener as OnAdCanShow, and completed videos
 * as OnReward with a fixed amount.
 */
package android.support.sdk.core.moneyads.reward;

import android.app.Activity;
import android.support.FragmentActivitys;
import android.util.Log;

import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

public class KMReward implements  IUnityAdsListener
{
	private static final String TAG = "Chartboost";
	/**
	 * 回调接口
	 */
	private IKMRewardListener mListener;

	/** 上下文 */
	Activity mActivity;

	/** 实例对象 */
	private static KMReward mInstance;

	private boolean mIsAdReady = false;

	private KMReward(){}

	/**
	 * Init must run before ShowVideo or OnResume, since mActivity and mListener stay null until it
	 * does.
	 */
	public void Init(Activity activity,IKMRewardListener listener)
	{
		mActivity = activity;
		mListener = listener;

		UnityAds.init(mActivity, FragmentActivitys.Unity(), this);
		CacheAds();
	}

	public static KMReward GetInstance()
	{
		if (mInstance == null)
		{
			mInstance = new KMReward();
		}
		return mInstance;
	}

	public void ShowVideo()
	{
		// When no video can show, the call still falls through to the re-cache step below.
		if (UnityAds.canShow())
		{
			UnityAds.show();
		}

		mIsAdReady = false;
		CacheAds();
	}

	private  void CacheAds()
	{
	}

	public boolean OnBackPress()
	{
		return true;
	}

	public void OnStop()
	{

	}

	public void OnStart()
	{
	}

	public void OnDestory()
	{
	}

	public void OnPause()
	{
	}

	public void OnResume()
	{
		// Hands the current activity back to the SDK after the host activity resumes.
		UnityAds.changeActivity(mActivity);
	}

	@Override
	public void onFetchCompleted() {
		Log.i("UnityAds", "Cache Complete!");
		// The listener is checked because fetches may complete before or without Init having
		// supplied one.
		if (null != mListener)
			mListener.OnAdCanShow();
	}

	@Override
	public void onFetchFailed() {
	}

	@Override
	public void onShow() {
	}

	@Override
	public void onHide() {
	}

	@Override
	public void onVideoStarted() {
	}

	@Override
	public void onVideoCompleted(String rewardItem, boolean skipped) {
		Log.i("UnityAds", "onVideoCompleted");
		mIsAdReady = true;
		// The reward is the constant 10 whatever rewardItem or skipped report.
		if (null != mListener)
			mListener.OnReward(10);
	}

}
