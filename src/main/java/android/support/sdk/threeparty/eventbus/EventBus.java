package android.support.sdk.threeparty.eventbus;

/**
 * The SDK's own default bus over greenrobot's EventBus, whose onEvent* methods it delivers.
 */
public class EventBus extends de.greenrobot.event.EventBus
{
	private static EventBus mDefault;

	public static synchronized EventBus getDefault()
	{
		if (mDefault == null)
		{
			mDefault = new EventBus();
		}
		return mDefault;
	}
}
