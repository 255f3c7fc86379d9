/*
 * Swaps only the result of the inherited camera screen: the saved photo's absolute path goes back
 * in the frontImagePath extra instead of a file Uri as data.
 */
package com.dalvetor.ui.user;

import android.content.Intent;

import com.dalvetor.ui.widget.squarecamera.FrontSquareCameraActivity;

import java.io.File;

/**
 * Selfie camera: takes the head photo with the front camera and returns its path as
 * "frontImagePath".
 */
public class FrontCameraActivity extends FrontSquareCameraActivity {

    @Override
    protected void onPictureSaved(File file) {
        setResult(RESULT_OK, new Intent().putExtra("frontImagePath", file.getAbsolutePath()));
        finish();
    }
}
