/*
 * A full-screen exit prompt that promotes one advertised app. The app is described by a
 * SelfAdEvent built from the "data" intent extra, whose text, image and store path fill the
 * screen. The image and the get button open that store path, "more" shows the "more" ad space, yes
 * quits the game and cancel closes only this screen. Each click also sends a custom analytics
 * event named after its action.
 */
package com.google.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.sdk.common.utils.AdsUtil;
import android.support.sdk.common.utils.GooglePlayUtil;
import android.support.sdk.core.ads.KMethod;
import android.support.sdk.extent.image.WebImage;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.GsonFacade;
import com.google.events.SelfAdEvent;
import com.prilevel.zombie.assault.R;

public class ExitActivity extends Activity {
	/**
	 * The store path read from SelfAdEvent; DoGetit opens it for both the image and the get
	 * button.
	 */
	String getItUrl = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.sdkquit);

		String strData = getIntent().getStringExtra("data");
		SelfAdEvent selfAdEvent = new SelfAdEvent(this, strData);

		TextView gamecontent = (TextView) findViewById(R.id.share_2);

		// Empty content keeps the text already set in the layout.
		if (!selfAdEvent.getContent().equals("")) {
			gamecontent.setText(selfAdEvent.getContent());
		}

		WebImage webImage = new WebImage(selfAdEvent.getPic());
		Bitmap bmp = webImage.getBitmap(this);
		getItUrl = selfAdEvent.getStorePath();

		ImageView gameimg = (ImageView) findViewById(R.id.gameview);
		gameimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DoGetit();
				GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
						"ExitDoGetImg");
			}
		});

		// With no bitmap the image keeps its layout content and the miss is logged; the image
		// still opens the store path when tapped.
		if (bmp != null) {
			gameimg.setImageBitmap(bmp);
		} else {
			GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
					"ExitImageNull");
		}

		Button btnget = (Button) findViewById(R.id.btnget);
		btnget.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DoGetit();
				GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
						"ExitDoGetBtn");
			}
		});

		Button btnmore = (Button) findViewById(R.id.btnmore);
		btnmore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DoMore();
				GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
						"ExitDoMoreBtn");
			}
		});

		Button btnyes = (Button) findViewById(R.id.btnyes);
		btnyes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
						"ExitDoQuit");

				DoQuitGame();
			}
		});

		Button btncancel = (Button) findViewById(R.id.btncancel);
		btncancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
						"ExitDoCancel");

				CancelQuitGame();
			}
		});

	}

	private void DoMore() {
		AdsUtil.ShowSpace(this, "more");
	}

	private void CancelQuitGame() {
		finish();
	}

	/**
	 * Finishes the activity held in KMethod.MainActivity first and then this prompt, so quitting
	 * closes the game instead of returning to it.
	 */
	private void DoQuitGame() {
		KMethod.MainActivity.finish();
		finish();

	}

	private void DoGetit() {
		GooglePlayUtil.OpenUrl(this, getItUrl);
	}

}
