package android.support.sdk.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public class QrUtil
{
	private static String mQrimgPath;

	/**
	 * Writes the QR bitmap to a PNG in external storage, where the apps it is shared with can
	 * read it.
	 */
	public static void CreateQr(Context context, Bitmap bitmap)
	{
		File file = new File(context.getExternalCacheDir(), "qr.png");
		mQrimgPath = file.getAbsolutePath();
		try
		{
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		}
		catch (Exception e)
		{
		}
	}

	public static String getmQrimgPath()
	{
		return mQrimgPath;
	}
}
