/*
 * A rating dialog configured by JSON in the "data" intent extra. Rate opens this app's store page,
 * later just closes, and an optional never button records an opt-out through AppRate. Each button
 * logs its own analytics event and then closes the dialog.
 */
package com.google.ui;

import android.os.Bundle;
import android.support.sdk.common.utils.GooglePlayUtil;
import android.support.sdk.extent.rate.AppRate;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.GsonFacade;
import com.prilevel.zombie.assault.R;

import org.json.JSONObject;

public class RateActivity extends AppCompatActivity {
	private boolean mIsShowNever = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rate_dialog);

		String strData = getIntent().getStringExtra("data");

		// Invalid JSON or a missing "is_show_never" key goes to the catch, which closes the dialog
		// before any button is wired.
		try {
			JSONObject jsonObject = new JSONObject(strData);

			String never = jsonObject.getString("is_show_never");

			// Only an exact "true" after trimming counts, so "TRUE" or "yes" leaves the never
			// button as the layout sets it.
			mIsShowNever = (never.trim().equals("true"));

			if (mIsShowNever) {
				Button rateNever = (Button) findViewById(R.id.rate_never);
				rateNever.setVisibility(View.VISIBLE);
				rateNever.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						GsonFacade.GetGlobalApp().sendCustomEvent(
								"SDKActivity", "RateNever");

						AppRate.neverShow(RateActivity.this);

						finish();

					}
				});
			}

			Button rateNow = (Button) findViewById(R.id.rate_now);
			rateNow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
							"RateRate");
					// Uses this app's own package name, so the store opens on this game's page.
					GooglePlayUtil.OpenMarket(RateActivity.this,
							getPackageName());

					finish();

				}
			});

			Button later = (Button) findViewById(R.id.rate_later);
			later.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
							"RateLater");

					finish();
				}
			});

		} catch (Exception e) {
			finish();
		}

	}

}
