/*
 * Stores the rate prompt's never choice as "true" in the apprate preferences; an unsaved key reads
 * as "", so IsNeverShow starts out false.
 */
package android.support.sdk.extent.rate;

import android.content.Context;
import android.support.sdk.core.base.ActionBars;

public class AppRate
{
	private static final String FILE = "apprate";
	private static final String KEY = "nevershow";

	public static void neverShow(Context context)
	{
		ActionBars.SaveData(context, KEY, "true", FILE);
	}

	public static boolean IsNeverShow(Context context)
	{
		return ActionBars.GetData(context, KEY, FILE).equals("true");
	}
}
