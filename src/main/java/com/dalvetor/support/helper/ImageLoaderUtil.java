/*
 * Hands out the shared Universal Image Loader, returning the same singleton on every call.
 */
package com.dalvetor.support.helper;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageLoaderUtil {
    /**
     * BaseApplication.onCreate 已初始化的 ImageLoader
     */
    public static ImageLoader getImageLoader() {
        return ImageLoader.getInstance();
    }
}
