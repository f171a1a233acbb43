/*
 * Fetches one image address on demand: getBitmap opens a connection with five-second connect and
 * read timeouts, decodes the stream and closes it, and turns any exception into null. The context
 * argument is not read.
 */
package android.support.sdk.extent.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class WebImage
{
	private static final int TIMEOUT = 5000;

	private String mUrl;

	public WebImage(String url)
	{
		mUrl = url;
	}

	/**
	 * Downloads and decodes the image; null when the address can't be read or decoded.
	 */
	public Bitmap getBitmap(Context context)
	{
		try
		{
			URLConnection connection = new URL(mUrl).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			InputStream in = connection.getInputStream();
			try
			{
				// decodeStream also returns null for data it can't decode.
				return BitmapFactory.decodeStream(in);
			}
			finally
			{
				in.close();
			}
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
