package android.support.sdk.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.GsonFacade;
import com.google.ui.ExitActivity;
import com.google.ui.FullActivity;
import com.google.ui.MoreActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * House ads: the entries of the app's asset ads.json, each naming the ad space that shows it.
 */
public class AdsUtil
{
	/**
	 * Returns the JSON array text of every house ad, or "[]" when the asset can't be read.
	 */
	public static String LoadAllAds()
	{
		try
		{
			InputStream in = GsonFacade.GetGlobalApp().getAssets().open("ads.json");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;)
			{
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		}
		catch (Exception e)
		{
			return "[]";
		}
	}

	/**
	 * more lists every ad; exit opens its prompt even without an ad; create opens the full screen
	 * only with one. Each gets the first ad of its space as the "data" extra.
	 */
	public static void ShowSpace(Context context, String space)
	{
		boolean more = space.equals(GsonFacade.space.more.name());
		// The more list reads every ad itself, so only the other spaces look one up.
		String data = more ? null : FindAd(space);
		Intent intent;
		if (more)
		{
			intent = new Intent(context, MoreActivity.class);
		}
		else if (space.equals(GsonFacade.space.exit.name()))
		{
			intent = new Intent(context, ExitActivity.class);
		}
		else if (space.equals(GsonFacade.space.create.name()) && data != null)
		{
			intent = new Intent(context, FullActivity.class);
		}
		else
		{
			return;
		}

		intent.putExtra("data", data);
		if (!(context instanceof Activity))
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	private static String FindAd(String space)
	{
		try
		{
			JSONArray ads = new JSONArray(LoadAllAds());
			for (int i = 0; i < ads.length(); i++)
			{
				JSONObject ad = ads.getJSONObject(i);
				if (space.equals(ad.optString("space")))
				{
					return ad.toString();
				}
			}
		}
		catch (Exception e)
		{
		}
		return null;
	}
}
