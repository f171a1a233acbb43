/*
 * Callbacks for ad readiness and for a reward amount earned.
 */
package android.support.sdk.core.moneyads.reward;

public interface IKMRewardListener {

	void OnAdCanShow();

	void OnReward(int i);
}
