/*
 * Robolectric tests that open each SDK screen, press its buttons, and check the intents it starts,
 * whether it finishes, and what analytics it logs. setUp registers a fresh player as the game's
 * main activity, so spaces open from it and the exit prompt can finish it. One Open overload goes
 * through GsonFacade.ShowSpace and launches the screen with the intent that started; the other
 * hands a data extra straight in. The expected store addresses and the ad count come from the
 * app's ads.json asset.
 */
package com.google.ui;

import static com.google.android.KmFacadeTest.Logged;
import static com.google.android.KmFacadeTest.NextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.sdk.common.utils.GooglePlayUtil;
import android.support.sdk.common.utils.QrUtil;
import android.view.View;
import android.widget.ListView;

import com.google.GsonFacade;
import com.google.android.KmFacade;
import com.google.android.KmListener;
import com.google.gameservice.GameHelperHolder;
import com.prilevel.zombie.assault.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
	Activity player;

	@Before
	public void setUp()
	{
		player = Robolectric.buildActivity(Activity.class).setup().get();
		GsonFacade.OnStart(player);
	}

	/** Starts the screen that the ad space opens from the game. */
	<T extends Activity> T Open(Class<T> screen, GsonFacade.space space)
	{
		GsonFacade.ShowSpace(space);
		// The intent that ShowSpace started, with its data extra, becomes the new screen's launch
		// intent.
		return Robolectric.buildActivity(screen, NextStarted()).setup().get();
	}

	<T extends Activity> T Open(Class<T> screen, String data)
	{
		return Robolectric.buildActivity(screen, new Intent().putExtra("data", data)).setup().get();
	}

	static void Click(Activity screen, int id)
	{
		screen.findViewById(id).performClick();
	}

	/**
	 * Prefix of the store links that the house ads click through to.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=com.example.";

	@Test
	public void fullScreenOpensTheStoreOrCloses()
	{
		FullActivity full = Open(FullActivity.class, GsonFacade.space.create);
		// Opened this way, the full screen reports a null image under GsonAnalytics.
		assertTrue(Logged("GsonAnalytics").contains("event SDKActivity FullImgNull"));
		Click(full, R.id.fullgame);
		assertEquals(STORE + "tankrun", NextStarted().getDataString());
		assertTrue(full.isFinishing());

		full = Open(FullActivity.class, GsonFacade.space.create);
		Click(full, R.id.fullquit);
		assertTrue(full.isFinishing());
		assertNull(NextStarted());
	}

	@Test
	public void moreListsEveryAdAndOpensATappedOne()
	{
		MoreActivity more = Open(MoreActivity.class, GsonFacade.space.more);
		ListView list = (ListView) more.findViewById(R.id.gamelist);
		// There are three house ads; position 2, the third, is Sky Guard, and its click logs
		// MoreClick- followed by its title.
		assertEquals(3, list.getAdapter().getCount());
		list.getAdapter().getView(2, null, list).performClick();
		assertEquals(STORE + "skyguard", NextStarted().getDataString());
		assertTrue(Logged("GsonAnalytics").contains("event SDKActivity MoreClick-Sky Guard"));
	}

	@Test
	public void rateButtons()
	{
		RateActivity rate = Open(RateActivity.class, "{\"is_show_never\": \"false\"}");
		// is_show_never false hides the never button.
		assertEquals(View.GONE, rate.findViewById(R.id.rate_never).getVisibility());
		Click(rate, R.id.rate_now);
		// Rate now opens the market page of the app's own package.
		assertEquals(Uri.parse("market://details?id=com.prilevel.zombie.assault"), NextStarted().getData());
		assertTrue(rate.isFinishing());

		rate = Open(RateActivity.class, "{\"is_show_never\": \"false\"}");
		Click(rate, R.id.rate_later);
		assertTrue(rate.isFinishing());

		// Data that isn't JSON makes the screen finish at once.
		assertTrue(Open(RateActivity.class, "not json").isFinishing());

		// Pressing never finishes without opening the store and stores the choice, so the later
		// ShowRateDialog starts nothing even with isShowNever true.
		rate = Open(RateActivity.class, "{\"is_show_never\": \" true \"}");
		Click(rate, R.id.rate_never);
		assertTrue(rate.isFinishing());
		assertNull(NextStarted());
		GooglePlayUtil.ShowRateDialog(true, player);
		assertNull(NextStarted());
	}

	@Test
	public void shareSendsTheQrImageOrTheText()
	{
		// The cast picks the data overload; a bare null would match both Open methods.
		ShareActivity share = Open(ShareActivity.class, (String) null);
		Click(share, R.id.shar_bar_image);
		// Each share is wrapped in a chooser, whose EXTRA_INTENT is the ACTION_SEND inside it.
		Intent image = NextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, image.getAction());
		Uri stream = image.getParcelableExtra(Intent.EXTRA_STREAM);
		// The streamed image is the PNG that QrUtil wrote, at the path it stored, and the file has
		// content.
		assertEquals(QrUtil.getmQrimgPath(), stream.getPath());
		assertTrue(new File(stream.getPath()).length() > 0);
		// The link's query is URL-encoded, so utm_medium=qr appears as utm_medium%3Dqr.
		assertTrue(image.getStringExtra(Intent.EXTRA_TEXT).contains("utm_medium%3Dqr"));

		Click(share, R.id.share_other_btn);
		Intent text = NextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", text.getType());
		assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).endsWith("utm_medium%3Dshare"));

		Click(share, R.id.share_title_icon);
		assertTrue(share.isFinishing());
	}

	@Test
	public void exitPromptButtons()
	{
		ExitActivity exit = Open(ExitActivity.class, GsonFacade.space.exit);
		Click(exit, R.id.btnget);
		// Both the get button and the game picture open the same store page, so two equal intents
		// follow.
		Click(exit, R.id.gameview);
		assertEquals(STORE + "citynight", NextStarted().getDataString());
		assertEquals(STORE + "citynight", NextStarted().getDataString());
		Click(exit, R.id.btnmore);
		assertEquals(MoreActivity.class.getName(), NextStarted().getComponent().getClassName());

		// Cancel closes only the prompt; yes, below, also finishes the main activity set in setUp.
		Click(exit, R.id.btncancel);
		assertTrue(exit.isFinishing());
		assertFalse(player.isFinishing());

		exit = Open(ExitActivity.class, GsonFacade.space.exit);
		Click(exit, R.id.btnyes);
		assertTrue(exit.isFinishing());
		assertTrue(player.isFinishing());
	}

	@Test
	public void signInConnectsRewardsAndStopsAsking() throws Exception
	{
		final List<String> rewards = new CopyOnWriteArrayList<String>();
		// A facade made again for the same game replaces the earlier one on the event bus.
		for (final String facade : new String[] { "old", "new" })
		{
			new KmFacade(player, new KmListener()
			{
				public void OnJavaAdShowFinish(String addCoins)
				{
					rewards.add(facade + " " + addCoins);
				}

				public void OnJavaAdCanShow()
				{
				}

				public void OnJavaDailyReward(String addCoins)
				{
				}
			});
		}
		GameHelperHolder holder = GameHelperHolder.GetInstance();
		// Restarts the holder for the player so no earlier connection carries over.
		holder.OnStop();
		holder.Init(player);

		SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
		Click(sign, R.id.signin_land_btn_cancel);
		assertTrue(sign.isFinishing());
		assertTrue(holder.ShouldShowSignConfirm());
		// Cancel neither connects nor stops the prompt from asking again.
		assertFalse(holder.IsConnected());

		sign = Robolectric.buildActivity(SignActivity.class).setup().get();
		Click(sign, R.id.signin_land_ok);
		assertTrue(sign.isFinishing());
		assertTrue(holder.IsConnected());
		assertFalse(holder.ShouldShowSignConfirm());
		// The reward arrives asynchronously, so this waits up to 50 times 100 ms, which is five
		// seconds.
		for (int i = 0; i < 50 && rewards.isEmpty(); i++)
		{
			Thread.sleep(100);
		}
		// Exactly one reward of 10 arrives, and only at the newer facade.
		assertEquals(Arrays.asList("new 10"), rewards);
	}
}
