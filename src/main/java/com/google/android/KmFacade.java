/*
 * Bridge between the game and platform services. The game calls the Do, Show and Commit methods,
 * and each logs a named custom analytics event through the GsonApplication before, in some cases,
 * opening a screen, link, ad space, leaderboard or video. Results go back through KmListener.
 * KMReward callbacks arrive through IKMRewardListener and are forwarded. RewardsEvent posts on the
 * default EventBus reach the most recently constructed facade. DoInit should follow construction,
 * because it starts the game helper and the reward source that later calls rely on.
 */
package com.google.android;

import android.app.Activity;
import android.content.Intent;
import android.support.FragmentActivitys;
import android.support.sdk.common.utils.GooglePlayUtil;
import android.support.sdk.core.moneyads.reward.IKMRewardListener;
import android.support.sdk.core.moneyads.reward.KMReward;

import com.google.GsonApplication;
import com.google.GsonFacade;
import com.google.events.RewardsEvent;
import com.google.gameservice.GameHelperHolder;
import com.google.ui.ShareActivity;

import de.greenrobot.event.EventBus;

public class KmFacade implements IKMRewardListener
{
	private Activity mActivity;
	private KmListener mKmListener;
	GsonApplication mGlobalApplication;
	/**
	 * Static, so every instance shares one record of the registered facade and a newer one can
	 * unregister the older.
	 */
	private static KmFacade mRegistered;

	@Override
	public void OnAdCanShow()
	{
		if (null != mKmListener)
			mKmListener.OnJavaAdCanShow();
	}

	@Override
	public void OnReward(int i)
	{
		if (null != mKmListener)
			mKmListener.OnJavaAdShowFinish("" + i);
	}

	/**
	 * The activity's application must be a GsonApplication or the cast throws. Registering with
	 * the event bus lets RewardsEvent posts reach this object; the facade made before it is
	 * unregistered, so only the newest one receives them.
	 */
	public KmFacade(Activity activity, KmListener listener)
	{
		mKmListener  = listener;
		mActivity = activity;
		mGlobalApplication = (GsonApplication) mActivity.getApplication();

		mGlobalApplication.sendViewEvent(mActivity.getClass().getSimpleName());
		if (null != mRegistered)
			EventBus.getDefault().unregister(mRegistered);
		mRegistered = this;
		EventBus.getDefault().register(this);
	}

    /**
     * Follows greenrobot EventBus's background-thread naming convention, so it is delivered off
     * the posting thread. The event's mRewards value is not read, and "10" is reported every time.
     */
    public void onEventBackgroundThread(RewardsEvent event)
    {
    	if (null != mKmListener)
			mKmListener.OnJavaAdShowFinish("10");
    }


	/**
	 * Order matters here. GameHelperHolder is initialized before it is asked about sign-in, and
	 * KMReward gets this facade as its listener so fetch and completion callbacks reach
	 * mKmListener.
	 */
	public void DoInit()
	{
		GsonFacade.OnStart(mActivity);

		mGlobalApplication.sendCustomEvent("Init", mActivity.getPackageName());

		GameHelperHolder.GetInstance().Init(mActivity);

		KMReward.GetInstance().Init(mActivity, this);

		// Either prompts for sign-in confirmation or connects directly, never both.
		if(GameHelperHolder.GetInstance().ShouldShowSignConfirm())
		{
			GameHelperHolder.GetInstance().ShowSignConfirm();
		}
		else
		{
			GameHelperHolder.GetInstance().SetupConnection();
		}

		// A daily reward of "10" is reported only when RewardDailyOpen returns true.
		if ( GameHelperHolder.GetInstance().RewardDailyOpen() )
		{
			if (null != mKmListener)
				mKmListener.OnJavaDailyReward("10");
		}
	}

	public void OnMainMenu()
	{
		mGlobalApplication.sendCustomEvent("Game", "OnMainMenu");
	}


	public void DoPlay()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoPlay");
	}

	public void DoNewGame()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoNewGame");
		// Logs first, then opens the ad space selected by the create constant.
		GsonFacade.ShowSpace(GsonFacade.space.create);
	}

	public void DoMoreGame()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoMoreGame");
		GsonFacade.ShowSpace(GsonFacade.space.more);
	}

	public void DoRemoveAds()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoRemoveAds");
	}

	public void DoGift()
	{
	}



	public void DoRate()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoRate");
		GooglePlayUtil.ShowRateDialog(false, mActivity);
	}

	/**
	 * The Boolean is unboxed in the if, so a null argument throws NullPointerException; the same
	 * holds for DoSound and DoVoice.
	 */
	public void DoMusic(Boolean ischeck)
	{
		if(ischeck)
		{
			mGlobalApplication.sendCustomEvent("Game", "DoMusicOn");
		}
		else
		{
			mGlobalApplication.sendCustomEvent("Game", "DoMusicClose");
		}
	}

	public void DoSound(Boolean ischeck)
	{
		if(ischeck)
		{
			mGlobalApplication.sendCustomEvent("Game", "DoSoundOn");
		}
		else
		{
			mGlobalApplication.sendCustomEvent("Game", "DoSoundClose");
		}
	}

	public void DoVoice(Boolean ischeck)
	{
		if(ischeck)
		{
			mGlobalApplication.sendCustomEvent("Game", "DoVoiceOn");
		}
		else
		{
			mGlobalApplication.sendCustomEvent("Game", "DoVoiceClose");
		}
	}

	public void DoOnstart()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoOnstart");
	}

	public void DoIGmenu()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoIGmenu");
	}

	public void DoIGMainMenu()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoIGMainMenu");
	}


	public void DoArchievement()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoArchievement");
	}

	public void DoChallenges()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoChallenges");
	}


	public void DoHightScores()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoHightScores");
	}

	public void DoShoot()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoShoot");
	}

	public void DoSwitchWeapon(String currentWeapon)
	{
		// The weapon name is not included in the logged event.
		mGlobalApplication.sendCustomEvent("Game", "DoSwitchWeapon");
	}


	public void ShowHighScores()
	{
		mGlobalApplication.sendCustomEvent("Game", "ShowHighScores");
		// Leaderboards open only when already connected. Otherwise this call just starts sign-in,
		// and nothing here shows them once the connection is made.
		if (!GameHelperHolder.GetInstance().IsConnected())
		{
			if(GameHelperHolder.GetInstance().ShouldShowSignConfirm())
			{
				GameHelperHolder.GetInstance().ShowSignConfirm();
			}
			else
			{
				GameHelperHolder.GetInstance().SetupConnection();
			}
		}
		else
		{
			GameHelperHolder.GetInstance().ShowLeadboards();
		}
	}

	public void CommitHighScores(int score)
	{
		mGlobalApplication.sendCustomEvent("Game", "CommitHighScores  " + score);
		// When disconnected this call does not submit the score. It starts a connection unless a
		// sign-in confirmation is pending, in which case it does nothing more.
		if (!GameHelperHolder.GetInstance().IsConnected())
		{
			if(GameHelperHolder.GetInstance().ShouldShowSignConfirm())
			{
			}
			else
			{
				GameHelperHolder.GetInstance().SetupConnection();
			}
		}
		else
		{
			GameHelperHolder.GetInstance().CommitScores(score);
		}
	}

	public void ShowAchievement()
	{
		mGlobalApplication.sendCustomEvent("Game", "ShowAchievement  ");
		if (!GameHelperHolder.GetInstance().IsConnected())
		{
			if(GameHelperHolder.GetInstance().ShouldShowSignConfirm())
			{
				GameHelperHolder.GetInstance().ShowSignConfirm();
			}
			else
			{
				GameHelperHolder.GetInstance().SetupConnection();
			}
		}
		else
		{
			GameHelperHolder.GetInstance().ShowAchievement();
		}
	}

	public void CommitAchievement(int achievements)
	{
		// The count is passed to CommitAmmos only when connected, with the same disconnected
		// handling as CommitHighScores.
		mGlobalApplication.sendCustomEvent("Game", "CommitAmmos  " + achievements);
		if (!GameHelperHolder.GetInstance().IsConnected())
		{
			if(GameHelperHolder.GetInstance().ShouldShowSignConfirm())
			{
			}
			else
			{
				GameHelperHolder.GetInstance().SetupConnection();
			}
		}
		else
		{
			GameHelperHolder.GetInstance().CommitAmmos(achievements);
		}
	}


	public void DoShare()
	{
		// Any exception while starting the share screen is caught and ignored, so the game sees no
		// error.
		try
		{
			mGlobalApplication.sendCustomEvent("Game", "DoShare");
			Intent intent = new Intent(mActivity, ShareActivity.class);
			// Pinning the intent to this app's package keeps it resolving to this app's
			// ShareActivity.
			intent.setPackage(mActivity.getPackageName());
			if(!(mActivity instanceof Activity))
			{
				intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
			}
			mActivity.startActivity(intent);


		}
		catch(Exception e)
		{
		}
	}


	public void DoFacebook()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoFacebook");
		GooglePlayUtil.OpenUrl(mActivity, FragmentActivitys.FacebookAddr());
	}

	public void DoTwitter()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoTwitter");
		GooglePlayUtil.OpenUrl(mActivity, FragmentActivitys.TwitterAddr());
	}

	public void DoVideo()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoVideo");
		// Only starts playback. The reward comes later through OnReward once the video completes.
		KMReward.GetInstance().ShowVideo();
	}

	public void DoGplus()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoGplus");
		if (!GameHelperHolder.GetInstance().IsConnected())
		{
			// When already connected, nothing beyond the logged event happens.
			GameHelperHolder.GetInstance().SetupConnection();
		}
	}


	public void DoBackpress()
	{
		mGlobalApplication.sendCustomEvent("Game", "DoBackpress");
		try
		{
			// Exceptions from showing the exit space are caught, so a back press does not throw to
			// the caller.
			GsonFacade.ShowSpace(GsonFacade.space.exit);
		}
		catch(Exception e)
		{
		}
	}
}
