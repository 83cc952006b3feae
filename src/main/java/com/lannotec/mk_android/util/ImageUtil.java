package com.lannotec.mk_android.util;

import com.lannotec.promotion.util.ImageLoaderHelper;

/**
 * mk_android 的叫法，display 即 promotion 的 ImageLoaderHelper.display
 */
public class ImageUtil extends ImageLoaderHelper {
}
