/*
 * Writes a Bitmap as a PNG file named fileName plus ".png" in the root of external storage, with
 * no subfolder.
 */
package com.lannotec.promotion.net;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存图片类
 * 
 */
public class BitmapSaver {
	/**
	 * 把图片保存到本地
	 * 
	 * @param fileName
	 *            文件名
	 * @param bitmap
	 *            Bitmap对象
	 */
	public static void saveBitmap(String fileName, Bitmap bitmap) {
		String filePath = Environment.getExternalStorageDirectory() + "/" + fileName + ".png";
		File file = new File(filePath);
		// 创建文件
		try {
			// If creating the file fails, the error is only logged, and the method still tries to
			// open the stream.
			file.createNewFile();
		} catch (IOException e) {
			DebugLog.info("保存", "保存", "在保存图片时出错" + e.toString());
		}
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// The method returns without writing only when the stream could not be opened.
		if (fos == null) {
			return;
		}
		// PNG is lossless, so the quality value of 100 has no effect on the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
		try {
			fos.flush();

		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
