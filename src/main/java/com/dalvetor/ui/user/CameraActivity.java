package com.dalvetor.ui.user;

import android.content.Intent;

import com.dalvetor.ui.widget.squarecamera.FrontSquareCameraActivity;

import java.io.File;

/**
 * ID-card camera (in place of the Wintone ID-card recognition screen): takes the card photo with
 * the back camera and returns it as "imagePath" with "nMainId". Recognition needs the Wintone
 * engine, which is not available, so "recogResultString" carries the fields of a 2nd-generation
 * card in Wintone's "label:value" order with empty values; the user fills in name and ID number
 * in the result dialog.
 */
public class CameraActivity extends FrontSquareCameraActivity {

    private static final String EMPTY_RESULT = "姓名:,性别:,民族:,出生:,住址:,公民身份号码:";

    @Override
    protected boolean useFrontCamera() {
        return false;
    }

    @Override
    protected void onPictureSaved(File file) {
        Intent intent = new Intent();
        intent.putExtra("imagePath", file.getAbsolutePath());
        intent.putExtra("recogResultString", EMPTY_RESULT);
        intent.putExtra("nMainId", getIntent().getIntExtra("nMainId", 2));
        setResult(RESULT_OK, intent);
        finish();
    }
}
