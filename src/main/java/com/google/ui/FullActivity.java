/*
 * A full-screen advert for one app, built from the "data" intent extra through SelfAdEvent. One
 * image shows the advert and opens its store path; the other only closes the screen. Both clicks
 * log an analytics event first.
 */
package com.google.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.sdk.common.utils.GooglePlayUtil;
import android.support.sdk.extent.image.WebImage;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.GsonFacade;
import com.google.events.SelfAdEvent;
import com.prilevel.zombie.assault.R;

public class FullActivity extends Activity {

	String getItUrl = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.full);

		String strData = getIntent().getStringExtra("data");
		SelfAdEvent selfAdEvent = new SelfAdEvent(this, strData);

		WebImage webImage = new WebImage(selfAdEvent.getPic());
		Bitmap bmp = webImage.getBitmap(this);
		getItUrl = selfAdEvent.getStorePath();

		// A null bitmap is only logged; setImageBitmap(null) below then leaves the advert view
		// empty but still clickable.
		if (bmp == null) {
			GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
					"FullImgNull");
		}

		ImageView fullquit = (ImageView) findViewById(R.id.fullquit);
		fullquit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
						"FullClose");

				finish();
			}
		});

		ImageView fullgame = (ImageView) findViewById(R.id.fullgame);
	
		fullgame.setImageBitmap(bmp);
		fullgame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
						"FullClick");

				// Finishing after opening the store means going back from the store does not
				// return to the advert.
				GooglePlayUtil.OpenUrl(FullActivity.this, getItUrl);
				finish();
			}
		});

	}

}
