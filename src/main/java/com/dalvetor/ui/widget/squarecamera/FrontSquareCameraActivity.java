/*
 * The camera is held only between onResume and onPause: onResume opens it by facing, sets portrait
 * orientation and starts the preview, and onPause stops and releases it. The preview surface
 * arrives separately through the SurfaceHolder callbacks, so both onResume and surfaceCreated call
 * startPreview, and the call made with both camera and surface present attaches the display. The
 * shutter calls takePicture, the camera answers in onPictureTaken, which writes the file and hands
 * it to onPictureSaved; getLayoutRes, useFrontCamera, onCameraOpened and onPictureSaved are the
 * hooks subclasses override.
 */
package com.dalvetor.ui.widget.squarecamera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.dalvetor.R;
import com.dalvetor.utils.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Camera screen: shows the preview of the front camera and, on the shutter button, takes a JPEG,
 * stores it in the app's files and returns its Uri as the result data. Subclasses choose the
 * camera, the layout and what they return.
 */
public class FrontSquareCameraActivity extends Activity implements SurfaceHolder.Callback, Camera.PictureCallback {

    private Camera camera;
    private SurfaceHolder surfaceHolder;
    /**
     * Set while a capture is pending, so repeated taps start only one; it is cleared only when
     * saving fails.
     */
    private boolean taking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        // A layout from getLayoutRes must contain camera_preview and iv_common_title_backbutton;
        // camera_take is optional.
        SurfaceView preview = (SurfaceView) findViewById(R.id.camera_preview);
        preview.getHolder().addCallback(this);
        View take = findViewById(R.id.camera_take);
        if (take != null) {
            take.setOnClickListener(v -> takePicture());
        }
        findViewById(R.id.iv_common_title_backbutton).setOnClickListener(v -> finish());
    }

    protected int getLayoutRes() {
        return R.layout.activity_front_square_camera;
    }

    protected boolean useFrontCamera() {
        return true;
    }

    /**
     * Called once the camera is open, before its preview starts.
     */
    protected void onCameraOpened(Camera camera) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = openCamera();
        } catch (RuntimeException e) {
            // Refused by the camera service: ask for the permission first, if it is missing.
            camera = null;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // onRequestPermissionsResult looks only at the grant, not at this request code;
                // returning here keeps the screen open while the dialog shows.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                return;
            }
        }
        // Reached when opening failed with the permission granted, or when Camera.open found no
        // back camera and returned null.
        if (camera == null) {
            UIUtils.showToastCommon(this, "无法打开相机");
            finish();
            return;
        }
        // A fixed 90 degree turn for a portrait screen, whatever the device's sensor orientation.
        camera.setDisplayOrientation(90);
        onCameraOpened(camera);
        startPreview();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Granted: onResume runs again and opens the camera.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            UIUtils.showToastCommon(this, "请允许使用相机");
            finish();
        }
    }

    private Camera openCamera() {
        int facing = useFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The first camera with the wanted facing wins; with none, Camera.open falls back to the
        // first back-facing camera.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return Camera.open(i);
            }
        }
        return Camera.open();
    }

    private void startPreview() {
        if (camera == null) {
            return;
        }
        try {
            // Before the surface exists only startPreview runs; surfaceCreated calls again to
            // attach the display.
            if (surfaceHolder != null) {
                camera.setPreviewDisplay(surfaceHolder);
            }
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // Releasing frees the camera for other apps; null makes later startPreview and
            // takePicture calls no-ops until the next onResume.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Nulling it keeps a later startPreview from binding a destroyed surface.
        surfaceHolder = null;
    }

    private void takePicture() {
        if (camera != null && !taking) {
            taking = true;
            camera.takePicture(null, null, this);
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera cam) {
        File dir = getExternalFilesDir(null);
        // External app files when that storage is available, otherwise internal files; each file
        // is named by the capture time in milliseconds.
        File file = new File(dir != null ? dir : getFilesDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream out = new FileOutputStream(file);
            if (data != null && data.length > 0) {
                out.write(data);
            } else {
                // The camera gave no JPEG bytes (an emulated device): store a blank frame of the
                // preview size instead.
                Camera.Size size = cam != null ? cam.getParameters().getPreviewSize() : null;
                Bitmap blank = Bitmap.createBitmap(size != null ? size.width : 640, size != null ? size.height : 480, Bitmap.Config.ARGB_8888);
                blank.eraseColor(Color.LTGRAY);
                blank.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            out.close();
        } catch (Exception e) {
            // Clearing the flag lets the user try again after a failed write.
            taking = false;
            UIUtils.showToastCommon(this, "保存照片失败");
            return;
        }
        onPictureSaved(file);
    }

    protected void onPictureSaved(File file) {
        // Default result: the file Uri as data, then the screen closes; FrontCameraActivity
        // returns a path extra instead.
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
