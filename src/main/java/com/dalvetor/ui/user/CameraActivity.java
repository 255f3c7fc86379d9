/*
 * Takes a photo with the back camera and returns it to the caller. Along with the photo's path, it
 * returns RecogService's recognition result for that file and the caller's "nMainId".
 */
package com.dalvetor.ui.user;

import android.content.Intent;

import com.dalvetor.ui.widget.squarecamera.FrontSquareCameraActivity;

import java.io.File;

import wintone.idcard.android.RecogService;

/**
 * ID-card camera (in place of the Wintone ID-card recognition screen): takes the card photo with
 * the back camera and returns it as "imagePath" with "nMainId", and Wintone's recognition of it
 * (RecogService) as "recogResultString"; the user checks name and ID number in the result dialog.
 */
public class CameraActivity extends FrontSquareCameraActivity {

    @Override
    protected boolean useFrontCamera() {
        return false;
    }

    @Override
    protected void onPictureSaved(File file) {
        Intent intent = new Intent();
        intent.putExtra("imagePath", file.getAbsolutePath());
        // Recognition runs on the saved file before the result is returned.
        intent.putExtra("recogResultString", RecogService.recogResult(file.getAbsolutePath()));
        // Falls back to 2 when the caller passed no "nMainId".
        intent.putExtra("nMainId", getIntent().getIntExtra("nMainId", 2));
        setResult(RESULT_OK, intent);
        finish();
    }
}
