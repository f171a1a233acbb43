/*
 * Robolectric tests that watch KmFacade only from outside. The listener built in setUp records
 * each callback as text such as "daily 10", Logged collects the messages written under a log tag,
 * and NextStarted takes started activity intents. The GameHelperHolder singleton outlives each
 * test, so setUp stops it before building a fresh player activity and facade. Logged and
 * NextStarted are public static and are reused by the other test classes.
 */
package com.google.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.sdk.core.ads.KMethod;
import android.support.sdk.core.moneyads.reward.KMReward;
import android.util.Log;

import com.google.GsonFacade;
import com.google.events.SelfAdEvent;
import com.google.gameservice.GameHelperHolder;
import com.prilevel.zombie.assault.UnityApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KmFacadeTest
{
	/**
	 * A concurrent list, so the listener may add entries from another thread while the test reads
	 * it.
	 */
	final List<String> callbacks = new CopyOnWriteArrayList<String>();
	Activity player;
	KmFacade facade;

	@Before
	public void setUp()
	{
		// The holder outlives a test: drop the helper that an earlier test signed in.
		GameHelperHolder.GetInstance().OnStop();
		player = Robolectric.buildActivity(Activity.class).setup().get();
		facade = new KmFacade(player, new KmListener()
		{
			public void OnJavaAdShowFinish(String addCoins)
			{
				callbacks.add("finish " + addCoins);
			}

			public void OnJavaAdCanShow()
			{
				callbacks.add("canShow");
			}

			public void OnJavaDailyReward(String addCoins)
			{
				callbacks.add("daily " + addCoins);
			}
		});
	}

	public static List<String> Logged(String tag)
	{
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
		{
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * Robolectric removes and returns the most recently started intent, so successive calls walk
	 * the starts from last to first and give null when none are left.
	 */
	public static Intent NextStarted()
	{
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void appStartsAndFacadeSendsTheViewEvent()
	{
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof UnityApplication);
		assertSame(app, GsonFacade.GetGlobalApp());
		// When no facade method has been called, the view event for the player activity, whose
		// simple class name is Activity, is the only line under this tag.
		assertEquals(Arrays.asList("view Activity"), Logged("GsonAnalytics"));
	}

	@Test
	public void initAsksForSignInAndRewardsTheDailyOpenOnce()
	{
		facade.DoInit();
		assertSame(player, KMethod.MainActivity);
		assertTrue(Logged("GsonAnalytics").contains("event Init com.prilevel.zombie.assault"));
		assertEquals("com.google.ui.SignActivity", NextStarted().getComponent().getClassName());
		assertFalse(GameHelperHolder.GetInstance().IsConnected());

		facade.DoInit();
		// Across the two DoInit calls canShow arrives twice, but the daily reward of 10 arrives
		// only once.
		assertEquals(Arrays.asList("canShow", "daily 10", "canShow"), callbacks);
	}

	@Test
	public void initConnectsDirectlyOnceSignInWasConfirmed()
	{
		GameHelperHolder.GetInstance().Init(player);
		// With the confirm prompt dismissed, DoInit connects at once and starts no sign-in screen.
		GameHelperHolder.GetInstance().DismissShowSignConfirm();
		facade.DoInit();
		assertTrue(GameHelperHolder.GetInstance().IsConnected());
		assertNull(NextStarted());
	}

	@Test
	public void gameActionsSendCustomEvents()
	{
		facade.OnMainMenu();
		facade.DoPlay();
		facade.DoRemoveAds();
		facade.DoGift();
		facade.DoMusic(true);
		facade.DoSound(false);
		facade.DoVoice(true);
		facade.DoOnstart();
		facade.DoIGmenu();
		facade.DoIGMainMenu();
		facade.DoArchievement();
		facade.DoChallenges();
		facade.DoHightScores();
		facade.DoShoot();
		facade.DoSwitchWeapon("rifle");
		List<String> expected = new ArrayList<String>();
		expected.add("view Activity");
		// Calls that take an argument put their state in the action name: DoMusic(true) gives
		// DoMusicOn and DoSound(false) gives DoSoundClose; DoGift adds no line.
		for (String action : new String[] { "OnMainMenu", "DoPlay", "DoRemoveAds", "DoMusicOn", "DoSoundClose",
				"DoVoiceOn", "DoOnstart", "DoIGmenu", "DoIGMainMenu", "DoArchievement", "DoChallenges",
				"DoHightScores", "DoShoot", "DoSwitchWeapon" })
		{
			expected.add("event Game " + action);
		}
		assertEquals(expected, Logged("GsonAnalytics"));
	}

	@Test
	public void videoRewardsTen()
	{
		facade.DoInit();
		facade.DoVideo();
		assertTrue(callbacks.contains("finish 10"));
	}

	@Test
	public void gamesServiceKeepsOnlyWhatIsCommittedWhenConnected()
	{
		facade.DoInit();
		// This score is committed before DoGplus connects. The helper keeps the larger score, so
		// the later log showing 120 rather than 150 proves this commit was dropped.
		facade.CommitHighScores(150);
		assertFalse(GameHelperHolder.GetInstance().IsConnected());

		facade.DoGplus();
		facade.CommitHighScores(120);
		facade.CommitAchievement(7);
		facade.ShowHighScores();
		facade.ShowAchievement();
		assertTrue(Logged("GameHelper").containsAll(Arrays.asList("leaderboard: best score 120", "achievements: ammos 7")));

		KMReward.GetInstance().OnResume();
		// An activity result leaves the connection up, and OnStop then drops it.
		GameHelperHolder.GetInstance().OnActivityResult(1, Activity.RESULT_OK, null);
		assertTrue(GameHelperHolder.GetInstance().IsConnected());
		GameHelperHolder.GetInstance().OnStop();
		assertFalse(GameHelperHolder.GetInstance().IsConnected());
	}

	@Test
	public void socialPagesOpen()
	{
		facade.DoFacebook();
		facade.DoTwitter();
		// Twitter comes first because NextStarted returns the latest start.
		Intent twitter = NextStarted();
		assertEquals(Intent.ACTION_VIEW, twitter.getAction());
		assertEquals("https://twitter.com/", twitter.getDataString());
		assertEquals("https://www.facebook.com/", NextStarted().getDataString());
	}

	@Test
	public void screensOpenWithTheirAdSpace()
	{
		facade.DoInit();
		// Discards the sign-in screen that DoInit started.
		NextStarted();
		facade.DoNewGame();
		facade.DoMoreGame();
		facade.DoRate();
		facade.DoShare();
		facade.DoBackpress();
		// Intents come back in reverse order of the calls: DoBackpress's exit prompt comes first
		// and DoNewGame's full screen comes last.
		Intent exit = NextStarted();
		assertEquals("com.google.ui.ExitActivity", exit.getComponent().getClassName());
		// The data extra is the JSON of the first ad whose space matches, here exit.
		assertEquals("exit", new SelfAdEvent(null, exit.getStringExtra("data")).getSpace());
		assertEquals("com.google.ui.ShareActivity", NextStarted().getComponent().getClassName());
		Intent rate = NextStarted();
		assertEquals("com.google.ui.RateActivity", rate.getComponent().getClassName());
		assertEquals("{\"is_show_never\": \"false\"}", rate.getStringExtra("data"));
		assertEquals("com.google.ui.MoreActivity", NextStarted().getComponent().getClassName());
		Intent full = NextStarted();
		assertEquals("com.google.ui.FullActivity", full.getComponent().getClassName());
		assertEquals("create", new SelfAdEvent(null, full.getStringExtra("data")).getSpace());
	}
}
