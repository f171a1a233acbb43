package android.support.sdk.core.base;

import android.content.Context;
import android.content.Intent;
import android.support.sdk.common.utils.AdsUtil;

/**
 * Stored settings, each in the SharedPreferences file it names, and the broadcasts that show an
 * ad space.
 */
public class ActionBars
{
	/**
	 * Returns "" when the key was never saved.
	 */
	public static String GetData(Context context, String key, String file)
	{
		return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
	}

	public static void SaveData(Context context, String key, String value, String file)
	{
		context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/**
	 * A broadcast whose "space" extra names an ad space shows that space.
	 */
	public static void onReceive(Context context, Intent intent)
	{
		String space = intent.getStringExtra("space");
		if (space != null)
		{
			AdsUtil.ShowSpace(context, space);
		}
	}
}
