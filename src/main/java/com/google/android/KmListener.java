/*
 * Callbacks through which the facade reports ad state and coin rewards, passed as strings.
 */
package com.google.android;

public interface KmListener
{
	void OnJavaAdShowFinish(String addCoins);

	void OnJavaAdCanShow();

	void OnJavaDailyReward(String addCoins);
}
