/*
 * Static helpers only; nothing is kept between calls.
 */
package com.dalvetor.ui.widget.squarecamera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap helpers of the square camera.
 */
public class ImageUtility {

    /**
     * Decodes the picture at path, subsampled by a power of two so that it stays at least
     * reqWidth × reqHeight.
     */
    public static Bitmap decodeSampledBitmapFromPath(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // Doubles while both halved sides still reach the request: 4000×3000 for 1000×750 goes to
        // 2, then 4, and stops since 500 < 1000. Non-positive requests or an unreadable file keep
        // 1.
        while (reqWidth > 0 && reqHeight > 0
                && options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
