/*
 * Sets up app-wide services once, when the process creates this Application: the chat UI library,
 * the Baidu map SDK, JPush push messaging and Universal Image Loader. onCreate also stores this
 * object in a static field, so other code can reach it through getInstance. Activities can be
 * recorded in a shared public list through addActivity. The image loader is set up here before any
 * screen asks it to load images.
 */
package com.lannotec.promotion.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.easemob.easeui.controller.EaseUI;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    /**
     * Nothing in this class removes entries, so every activity passed to addActivity stays in the
     * list.
     */
    public List<Activity> activities = new ArrayList<Activity>();
    private static App instance;
    private WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

    /**
     * Returns null until onCreate has run, because the static field is assigned only there.
     */
    public static App getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EaseUI.getInstance().init(this);
        SDKInitializer.initialize(this);
        // Debug mode is switched on before init, so JPush logs while it starts.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        File cacheDir = StorageUtils.getCacheDirectory(this);
        // Memory and disk cached images are limited to the screen's pixel size. Three loader
        // threads run at priority 3 (NORM_PRIORITY 5 minus 2) and take tasks in first-in,
        // first-out order. The memory cache is an LRU of 2 MB (2097152 bytes), and disk files are
        // named by hash code.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this)
                .memoryCacheExtraOptions(wm.getDefaultDisplay().getWidth(), wm.getDefaultDisplay().getHeight())
                .diskCacheExtraOptions(wm.getDefaultDisplay().getWidth(), wm.getDefaultDisplay().getHeight(), null)
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .memoryCacheSizePercentage(13)
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .imageDownloader(new BaseImageDownloader(this))
                .imageDecoder(new BaseImageDecoder(true))
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .writeDebugLogs()
                .build();
        ImageLoader.getInstance().init(config);
    }
}
