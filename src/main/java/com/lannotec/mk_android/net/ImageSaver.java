/*
 * Writes a Bitmap as a PNG named after imageName under /sdcard, replacing the contents of any
 * existing file with that name.
 */
package com.lannotec.mk_android.net;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 工具类 将bitmap保存为图片。
 */
public class ImageSaver {
	public static void saveBitmap(String imageName, Bitmap bitmap) {

		File file = new File("/sdcard/" + imageName + ".png");
		try {
			file.createNewFile();
		} catch (IOException e) {
			DebugLog.i("保存", "保存", "在保存图片时出错" + e.toString());
		}
		FileOutputStream outStream = null;
		try {
			// Whether a file was created above is only logged. The method goes on to write only if
			// this stream opens, and returns silently if it does not.
			outStream = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		if (outStream == null) {
			return;
		}
		// PNG is lossless, so the quality argument of 100 has no effect on the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
		try {
			outStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			outStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
