/*
 * Loads a remote image into an ImageView with Universal Image Loader. It rounds the corners to 10
 * and uses the launcher icon as the placeholder, empty-URI image and failure image. Loading waits
 * 1000 ms, and results are cached in memory and on disk.
 */
package com.lannotec.promotion.util;

import android.os.Handler;
import android.widget.ImageView;

import com.lannotec.promotion.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class ImageLoaderHelper {
	@SuppressWarnings("deprecation")
	public static void display(String url, ImageView imageView) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_launcher)
				.showImageForEmptyUri(R.drawable.ic_launcher)
				.showImageOnFail(R.drawable.ic_launcher).resetViewBeforeLoading()
				.delayBeforeLoading(1000)
				.cacheInMemory().cacheOnDisc()
                .displayer(new RoundedBitmapDisplayer(10))
                 .handler(new Handler())
                 .build();

		// The base URL comes from the jianke.base.url system property, falling back to the
		// default. Its "jianke/jk/" segment becomes "app/" and url is appended, so url must be a
		// relative path: a base ending in ".../jianke/jk/" with "img/a.png" gives
		// ".../app/img/a.png".
		ImageLoader.getInstance().displayImage(
				System.getProperty("jianke.base.url", "http://203.0.113.10:9080/jianke/jk/").replace("jianke/jk/", "app/") + url, imageView, options);
	}

}
