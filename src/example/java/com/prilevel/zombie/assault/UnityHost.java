/*
 * Drives the game facade from the command line inside a Robolectric test. The system property
 * calls holds comma-separated entries, each a method name with an optional argument after a colon,
 * and defaults to DoInit. For each entry the matching public KmFacade methods are invoked by
 * reflection and the main looper is drained. Then that entry's log lines under the listed tags and
 * every activity it started are printed. ShadowLog is cleared after each entry, so the printed
 * lines belong to one call.
 */
package com.prilevel.zombie.assault;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.KmFacade;
import com.google.android.KmListener;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays Unity's part: builds a player activity, hands KmFacade a listener that prints each
 * callback, calls each method named in -Dcalls (an argument after a colon) and prints each screen
 * or URL that the app started, with the app's log lines. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost
{
	private static final List<String> APP_TAGS = Arrays.asList("GsonAnalytics", "UnityAds", "GameHelper");

	@Test
	public void play() throws Exception
	{
		Activity player = Robolectric.buildActivity(Activity.class).setup().get();
		KmFacade facade = new KmFacade(player, new KmListener()
		{
			public void OnJavaAdShowFinish(String addCoins)
			{
				System.out.println("callback OnJavaAdShowFinish " + addCoins);
			}

			public void OnJavaAdCanShow()
			{
				System.out.println("callback OnJavaAdCanShow");
			}

			public void OnJavaDailyReward(String addCoins)
			{
				System.out.println("callback OnJavaDailyReward " + addCoins);
			}
		});
		for (String call : System.getProperty("calls", "DoInit").split(","))
		{
			// The limit of 2 keeps any later colons in the argument: DoSwitchWeapon:a:b gives the
			// name DoSwitchWeapon and the argument a:b.
			String[] nameAndArg = call.trim().split(":", 2);
			System.out.println("call " + call.trim());
			for (Method method : KmFacade.class.getMethods())
			{
				if (method.getName().equals(nameAndArg[0]))
				{
					Class<?>[] types = method.getParameterTypes();
					Object[] args = new Object[types.length];
					if (types.length == 1)
					{
						String arg = nameAndArg[1];
						// An int parameter is parsed with Integer.valueOf, so CommitHighScores:150
						// passes 150; only the Boolean wrapper class gets Boolean.valueOf, and any
						// other single parameter receives the raw text.
						args[0] = types[0] == int.class ? Integer.valueOf(arg)
								: types[0] == Boolean.class ? Boolean.valueOf(arg) : arg;
					}
					method.invoke(facade, args);
				}
			}
			Thread.sleep(100);
			shadowOf(getMainLooper()).idle();
			for (ShadowLog.LogItem item : ShadowLog.getLogs())
			{
				if (APP_TAGS.contains(item.tag))
				{
					System.out.println("log " + item.tag + ": " + item.msg);
				}
			}
			ShadowLog.reset();
			Intent started;
			// getNextStartedActivity removes one intent per call and returns null once none
			// remain, so this loop prints all of them.
			while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
			{
				System.out.println("started " + (started.getComponent() != null
						? "screen " + started.getComponent().getShortClassName() : started.getAction() + " " + started.getData())
						+ (started.hasExtra("data") ? " data " + started.getStringExtra("data") : ""));
			}
		}
	}
}
