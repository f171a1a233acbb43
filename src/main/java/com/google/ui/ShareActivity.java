/*
 * A share screen for this game's store page. It builds two store links that differ only in their
 * referrer's utm_medium, "qr" or "share", so installs from each path can be told apart. It passes
 * the bundled qr drawable to QrUtil.CreateQr. Tapping the QR image shares text with an attached
 * image taken from QrUtil.getmQrimgPath(); the share button shares plain text with the other link.
 * The title icon acts as back.
 */
package com.google.ui;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.sdk.common.utils.AppUtil;
import android.support.sdk.common.utils.QrUtil;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.GsonFacade;
import com.prilevel.zombie.assault.R;

public class ShareActivity extends Activity {
	private String mQrUrl;
	private String mShareUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share);

		// The referrer value is URL-encoded (utm_source=sdk&utm_medium=qr once decoded), so its &
		// and = stay inside the single referrer parameter instead of becoming top-level query
		// parameters.
		mQrUrl = "https://play.google.com/store/apps/details?id="
				+ getPackageName()
				+ "&referrer=utm_source%3Dsdk%26utm_medium%3Dqr";

		mShareUrl = "https://play.google.com/store/apps/details?id="
				+ getPackageName()
				+ "&referrer=utm_source%3Dsdk%26utm_medium%3Dshare";

		BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources()
				.getDrawable(R.drawable.qr);
		QrUtil.CreateQr(this, bitmapDrawable.getBitmap());

		ImageView qrImage = (ImageView) findViewById(R.id.shar_bar_image);
		qrImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
						"ShareQrClick");

				// The message ends with mQrUrl and the attachment is the image at
				// QrUtil.getmQrimgPath().
				AppUtil.shareToOtherAppImage(
						ShareActivity.this,
						"Check out Sniper:Zombie Assault",
						"Sniper:Zombie Assault is pretty cool. Check it out on Google Play. See if you can beat my score!\r\n\r\n"
								+ mQrUrl + "\r\n\r\n", QrUtil.getmQrimgPath());
			}
		});

		ImageView icon = (ImageView) findViewById(R.id.share_title_icon);
		icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
						"ShareBackClick");
				finish();
			}
		});

		Button share = (Button) findViewById(R.id.share_other_btn);
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity",
						"ShareShareClick");

				// Shares text only, ending with mShareUrl, so clicks on it carry the "share"
				// referrer.
				AppUtil.shareToOtherApp(
						ShareActivity.this,
						"Check out Sniper:Zombie Assault",
						"Sniper:Zombie Assault is pretty cool. Check it out on Google Play. See if you can beat my score!\r\n\r\n"
								+ mShareUrl, "Sniper:Zombie Assault");
			}
		});

	}
}
