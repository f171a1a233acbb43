package android.support;

/**
 * The game's settings: the rewarded video game id and the social pages.
 */
public class FragmentActivitys
{
	public static String Unity()
	{
		return "1000000";
	}

	public static String FacebookAddr()
	{
		return "https://www.facebook.com/";
	}

	public static String TwitterAddr()
	{
		return "https://twitter.com/";
	}
}
