/*
 * Records the app instance when the process starts, along with the main thread's id, its Thread
 * object and a Handler bound to it, in static fields, then sets up the shared image loader. The
 * static getters return -1 or null until onCreate has run. Each call to getApplication re-reads
 * the display size into screenHeight and screenWidth, so those fields stay 0 until it is first
 * called.
 */
package com.dalvetor;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class BaseApplication extends Application{
    private static BaseApplication mInstance;
    private String productCode;
    private static int mMainThreadId = -1;
    private static Thread mMainThread;
    private static Handler mMainThreadHandler;
    public static int screenHeight;
    public static int screenWidth;

    @Override
    public void onCreate() {
        mInstance = this;
        // myTid is the kernel thread id, which differs from Thread.getId().
        mMainThreadId = android.os.Process.myTid();
        mMainThread = Thread.currentThread();
        // A Handler built with no Looper argument binds to the calling thread's looper, which is
        // the main thread here, so work posted to it runs on the UI thread.
        mMainThreadHandler = new Handler();
        //初始化Image
        initImageLoader(getApplicationContext());
        super.onCreate();
    }

    public static BaseApplication getApplication() {
        // This throws a NullPointerException if it is called before onCreate has set mInstance.
        // After a rotation the height and width swap on the next call.
        final DisplayMetrics dm = mInstance.getResources().getDisplayMetrics();
        System.out.println("heigth2 : " + dm.heightPixels);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        System.out.println("width2 : " + dm.widthPixels);
        return mInstance;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public static int getMainThreadId() {
        return mMainThreadId;
    }

    public static Thread getMainThread() {
        return mMainThread;
    }

    public static Handler getMainHandler() {
        return mMainThreadHandler;
    }

    /**
     * 初始化imageloader框架
     */
    public static void initImageLoader(Context context) {
        // Loader threads run at priority 3 (5 − 2). Only one decoded size per image is kept in
        // memory. Disk files are named by the MD5 of the image URI, the disk cache is capped at
        // 52,428,800 bytes, and the newest queued request loads first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024) // 50 Mb
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }
}
