/*
 * Event carrying a reward string. KmFacade receives it but reports "10" regardless of the string.
 */
package com.google.events;

public class RewardsEvent {

	public String mRewards;

	public RewardsEvent(String rewards) {
		this.mRewards = rewards;
	}
}
