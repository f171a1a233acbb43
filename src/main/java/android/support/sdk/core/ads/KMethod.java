package android.support.sdk.core.ads;

import android.app.Activity;

public class KMethod
{
	/** The game's activity, set by GsonFacade.OnStart. */
	public static Activity MainActivity;
}
