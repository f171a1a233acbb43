// Stand-in for Unity Ads 1.x (an ad service, not rebuilt here): the callbacks KMReward receives.
package com.unity3d.ads.android;

public interface IUnityAdsListener
{
	void onHide();

	void onShow();

	void onVideoStarted();

	void onVideoCompleted(String rewardItem, boolean skipped);

	void onFetchCompleted();

	void onFetchFailed();
}
