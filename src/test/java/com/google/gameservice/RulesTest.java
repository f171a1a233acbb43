/*
 * Tests the stored rules behind GameHelperHolder, the broadcast receiver's routing and the ad
 * payload parsers. Every test shares the holder singleton, which setUp initialises with a fresh
 * player activity. The rules read SharedPreferences values that the tests overwrite to set up each
 * case.
 */
package com.google.gameservice;

import static com.google.android.KmFacadeTest.NextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.sdk.core.base.ActionBars;

import com.google.events.GlobalAdEvent;
import com.google.events.MoneyAdEvent;
import com.google.events.SelfAdEvent;
import com.prilevel.zombie.assault.UnityReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest
{
	/**
	 * One hour in milliseconds.
	 */
	static final long HOUR = 3600000;
	Activity player;
	GameHelperHolder holder = GameHelperHolder.GetInstance();

	@Before
	public void setUp()
	{
		player = Robolectric.buildActivity(Activity.class).setup().get();
		holder.Init(player);
	}

	void SetLastReward(String time)
	{
		// Writes the same key and file that the daily rule reads, so a test can backdate the last
		// reward.
		ActionBars.SaveData(player, "lastdailyrewardtime", time, "daily");
	}

	@Test
	public void dailyRewardComesOncePerTwelveHours()
	{
		assertTrue(holder.RewardDailyOpen());
		assertFalse(holder.RewardDailyOpen());

		// Eleven hours ago is too recent. Twelve hours ago, measured a moment later, is old
		// enough, so the gap must reach twelve hours.
		SetLastReward("" + (System.currentTimeMillis() - 11 * HOUR));
		assertFalse(holder.RewardDailyOpen());
		SetLastReward("" + (System.currentTimeMillis() - 12 * HOUR));
		assertTrue(holder.RewardDailyOpen());
		assertFalse(holder.RewardDailyOpen());

		// A time that doesn't parse as a number counts as no reward yet.
		SetLastReward("yesterday");
		assertTrue(holder.RewardDailyOpen());
	}

	@Test
	public void signConfirmStopsOnlyAtTrue()
	{
		assertTrue(holder.ShouldShowSignConfirm());
		ActionBars.SaveData(player, "noconfirm", "yes", "signconfirm");
		assertTrue(holder.ShouldShowSignConfirm());
		// Only the text true, after its spaces are trimmed, stops the prompt; yes does not.
		ActionBars.SaveData(player, "noconfirm", " true ", "signconfirm");
		assertFalse(holder.ShouldShowSignConfirm());
	}

	@Test
	public void receiverShowsTheNamedAdSpace()
	{
		Context app = RuntimeEnvironment.getApplication();
		UnityReceiver receiver = new UnityReceiver();
		receiver.onReceive(app, new Intent().putExtra("space", "exit"));
		Intent exit = NextStarted();
		assertEquals("com.google.ui.ExitActivity", exit.getComponent().getClassName());
		// The application context is not an activity, so the exit intent carries
		// FLAG_ACTIVITY_NEW_TASK.
		assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		// A space with no screen and an intent without the space extra both start nothing.
		receiver.onReceive(app, new Intent().putExtra("space", "banner"));
		receiver.onReceive(app, new Intent());
		assertNull(NextStarted());
	}

	@Test
	public void payloadsStopAtTheFirstMissingKey()
	{
		SelfAdEvent self = new SelfAdEvent(player, "{\"id\":\"1\",\"pic\":\"p\",\"pack\":\"a.b\",\"ratio\":\"2\"}");
		assertEquals("a.b", self.get_package());
		// Parsing stops at the first missing key: ratio is present yet reads "" because a key read
		// before it is absent, while pack, read earlier, is kept.
		assertEquals("", self.getRatio());

		MoneyAdEvent money = new MoneyAdEvent(player, "{\"bid\":\"b\",\"fid\":\"f\",\"bsig\":\"s\",\"pos\":\"1\"}");
		assertEquals("f", money.getFid());
		assertEquals("", money.getBsig());
		assertEquals("", money.getPos());

		GlobalAdEvent global = new GlobalAdEvent("{\"ind\":\"i\",\"inurl\":\"u\",\"hpack\":\"h\"}");
		assertEquals("u", global.getInurl());
		assertEquals("", global.getHpack());
		// Text that isn't JSON leaves ind empty.
		assertEquals("", new GlobalAdEvent("not json").getInd());
	}
}
