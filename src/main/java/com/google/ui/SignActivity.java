/*
 * The sign-in prompt that GameHelperHolder.ShowSignConfirm opens. Cancel logs an event and closes.
 * OK starts a connection when none exists, posts RewardsEvent("10") on the default EventBus and
 * stores the dismissal, so ShouldShowSignConfirm returns false from then on.
 */
package com.google.ui;

import android.app.Activity;
import android.app.DownloadManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.GsonApplication;
import com.google.GsonFacade;
import com.google.events.RewardsEvent;
import com.google.gameservice.GameHelperHolder;
import com.prilevel.zombie.assault.R;

import de.greenrobot.event.EventBus;

public class SignActivity extends Activity {

	GsonApplication mGlobalApplication;
	public DownloadManager dm;
	public String outUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before any content is added, so this call comes
		// before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.sign_in_landscape);

		Button not_now = (Button) findViewById(R.id.signin_land_btn_cancel);
		not_now.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
						"SignCancel");

				finish();

			}
		});

		Button sign_in = (Button) findViewById(R.id.signin_land_ok);

		sign_in.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (!GameHelperHolder.GetInstance().IsConnected()) {
					GameHelperHolder.GetInstance().SetupConnection();
				}

				// The reward is posted right after the connection is started, without waiting for
				// the sign-in outcome.
				EventBus.getDefault().post(new RewardsEvent("10"));
				GameHelperHolder.GetInstance().DismissShowSignConfirm();

				GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
						"SignOk");
				finish();

			}
		});

	}

}
