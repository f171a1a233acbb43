package android.support.sdk.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.sdk.extent.rate.AppRate;

import com.google.ui.RateActivity;

public class GooglePlayUtil
{
	public static void OpenUrl(Context context, String url)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start one.
		if (!(context instanceof Activity))
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * Opens the store's details page of the package.
	 */
	public static void OpenMarket(Context context, String pkg)
	{
		OpenUrl(context, "market://details?id=" + pkg);
	}

	/**
	 * Once the user chose never, the prompt is not shown again.
	 */
	public static void ShowRateDialog(boolean isShowNever, Activity activity)
	{
		if (AppRate.IsNeverShow(activity))
		{
			return;
		}
		Intent intent = new Intent(activity, RateActivity.class);
		// The flag travels as quoted text: true gives {"is_show_never": "true"}.
		intent.putExtra("data", "{\"is_show_never\": \"" + isShowNever + "\"}");
		activity.startActivity(intent);
	}
}
