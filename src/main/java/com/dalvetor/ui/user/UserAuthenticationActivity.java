/*
 * Runs the real-name authentication step: the user captures an ID card image and a head photo and
 * accepts the authorization protocol, then both images are uploaded before the step-two
 * application is sent. Camera screens are started for a result. onActivityResult stores each
 * returned path in paths, decodes a preview off the main thread, and shows it in whichever
 * ImageView authCallCamera last chose. Upload is a chain: the ID card goes first, its callback
 * uploads the head photo, and only then are both returned URLs put into the request for
 * ApplyStep2Presenter and the scan-code screen opened. An ApplySuccess event closes the screen.
 */
package com.dalvetor.ui.user;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.constant.ServerConfig;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep2RequestBean;
import com.dalvetor.mvp.bean.responseBean.user.UploadSuccessBean;
import com.dalvetor.mvp.presenter.apply.ApplyStep2Presenter;
import com.dalvetor.support.eventbus.ApplySuccess;
import com.dalvetor.support.helper.OkHttpClientManager;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.SubWebViewActivity;
import com.dalvetor.ui.dialog.LoadingDialog;
import com.dalvetor.ui.dialog.UserAuthResultDialog;
import com.dalvetor.ui.scancode.activity.CaptureActivity;
import com.dalvetor.ui.widget.IDFormatEditText;
import com.dalvetor.ui.widget.PostMultipart;
import com.dalvetor.ui.widget.squarecamera.FrontSquareCameraActivity;
import com.dalvetor.ui.widget.squarecamera.ImageUtility;
import com.dalvetor.utils.BlackBoxUtil;
import com.dalvetor.utils.GsonUtils;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.SharedPreferencesHelper;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import wintone.idcard.android.AuthService;
import wintone.idcard.android.RecogService;

/**
 * 实名认证
 */
public class UserAuthenticationActivity extends ProgressActivity {

    /**
     * Bound by the generated injector in onCreate. tvAuthName and tvAuthId feed both setBean and
     * the extras passed to CaptureActivity.
     */
    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.bt_auth)
    Button btAuth;
    @InjectView(R.id.iv_add_idcard_photo)
    ImageView ivAddIdcardPhoto;
    @InjectView(R.id.iv_add_head_photo)
    ImageView ivAddHeadPhoto;
    @InjectView(R.id.ll_name_id)
    LinearLayout llNameId;
    @InjectView(R.id.tv_auth_name)
    TextView tvAuthName;
    @InjectView(R.id.tv_auth_id)
    IDFormatEditText tvAuthId;
    @InjectView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @InjectView(R.id.tv_protocol_text)
    TextView tvProtocolText;

    /**
     * Decoded preview shared by getImage, setIDPic and showImage. onActivityResult clears it
     * first, so a decode that produces nothing leaves it null and no preview is shown.
     */
    Bitmap myBitmap = null;
    /**
     * Target of the next preview. authCallCamera sets it to the ID card or head image view before
     * a camera screen starts.
     */
    private ImageView imageView = null;

    private Camera camera;

    private AuthService.authBinder authBinder;
    private RecogService.recogBinder recogBinder;

    BitmapFactory.Options opts = null;
    //标记是否是上传修改
    private boolean isUpload;

    /**
     * CAMERA and PHOTO select a target in authCallCamera. CAMERA, AUTH_CAMERA and REQUEST_CAMERA
     * are also request codes that onActivityResult branches on, and a PHOTO result is read there
     * as a media-store pick.
     */
    private static final int CAMERA = 0;
    private static final int PHOTO = 1;
    private static final int REQUEST_CAMERA = 65;
    private static final int AUTH_CAMERA = 3;
    private static final int PHOTO_CODE = 12344;

    /**
     * Previews keyed by the index field, filled by showImage.
     */
    private HashMap bitmapMap = new HashMap();
    private HashMap USMap = new HashMap();
    private int angle;
    private int index;
    private Bitmap mCacheBitmap;
    private int nMainId;

    private String apply_id;
    private String isApplied;
    private ApplyStep2Presenter applyStep2Presenter;
    private Point mSize;
    /**
     * Slot 0 holds the ID card image path and slot 1 the head photo path. next refuses to upload
     * until both are set, and upload and upLoadHead read them in that order.
     */
    private String[] paths = new String[2];
    private List listPaths = new ArrayList();
    private String sn = "";

    private String picturePath;
    private String frontImagePath;
    /**
     * Server URLs of the uploaded images, filled by the upload callbacks. setBean reads both, so
     * it is called only after the head upload has succeeded.
     */
    private String headUrl;
    private String idCardUrl;
    /**
     * Recognition text returned by the ID camera screen; onResumeFragments passes it to the result
     * dialog together with picturePath.
     */
    private String recogResultString;

    public String PATH = Environment.getExternalStorageDirectory().toString() + "/nami/";
    /**
     * Size cap in pixels: decodeBitmap samples down to roughly this size, and getPic scales to
     * exactly this height.
     */
    public static final float DISPLAY_HEIGHT = 1000;
    public static final float DISPLAY_WIDTH = 1000;
    private File tempfile;
    private Bitmap photo;
    /**
     * Set when an ID card result arrives and consumed in onResumeFragments, so the dialog opens
     * once fragments are resumed.
     */
    private boolean mShowDialog = false;

    @Override
    protected int getContentRes() {
        return R.layout.activity_user_authentication;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields through the generated injector. Those fields are null until
        // this call, and the listeners in initView dereference them.
        ButterKnife.inject(this);
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onDestroy, so onEvent receives ApplySuccess only
        // while this screen exists.
        EventBus.getDefault().register(this);
        initData();
        initView();
    }

    /**
     * Reads the application id, the applied flag and the upload flag from the starting intent;
     * missing extras give null strings and false. The display size is kept in mSize for sampling
     * photos from the square camera.
     */
    private void initData() {
        apply_id = getIntent().getStringExtra("apply_id");
        isApplied = getIntent().getStringExtra("is_applied");
        isUpload = getIntent().getBooleanExtra("isUpload", false);
        applyStep2Presenter = new ApplyStep2Presenter(this);
        applyStep2Presenter.onCreate();
        Display display = getWindowManager().getDefaultDisplay();
        mSize = new Point();
        display.getSize(mSize);
    }


    /**
     * The name and ID row stays hidden until setIDPic fills it from a recognized card.
     */
    private void initView() {
        loadingDialog = LoadingDialog.createDialog(mContext);
        ivCommonTitleBackbutton.setOnClickListener(v -> finish());
        tvCommonTitleText.setText("实名认证");
        llNameId.setVisibility(View.GONE);
        ivAddHeadPhoto.setOnClickListener(v -> authCallCamera(CAMERA));
        ivAddIdcardPhoto.setOnClickListener(v -> authCallCamera(PHOTO));
        btAuth.setOnClickListener(v -> next());
        String protocolHtml = "同意<font color='#0099FF'>《授权协议》</font>";
        tvProtocolText.setText(Html.fromHtml(protocolHtml));
        tvProtocolText.setOnClickListener(v -> startProtocol());
    }

    /**
     * Opens the protocol page, served from the configured server, in the in-app web view.
     */
    private void startProtocol() {
        Intent intent = new Intent(mContext, SubWebViewActivity.class);
        intent.putExtra("url", ServerConfig.getServer() + "fileserver/appfile/sqxy.html");
        intent.putExtra("title", "米老板用户注册协议");
        startActivity(intent);
    }

    /**
     * Checks in a fixed order (ID card, then head photo, then the protocol box) and shows a toast
     * for the first one missing. Only when all three pass does the two-step upload start.
     */
    private void next() {
        if (paths[0] == null) {
            UIUtils.showToastCommon(mContext, "请添加身份证正面");
        } else if (paths[1] == null) {
            UIUtils.showToastCommon(mContext, "请添加头像");
        } else if (!cbProtocol.isChecked()) {
            UIUtils.showToastCommon(mContext, "请同意《授权协议》");
        } else {
            upload(ServerConfig.getServer() + "appfrontservice/app/file/uploadFile", paths);
        }
    }

    /**
     * Uploads the ID card image from path[0]. On a response with code 0, its URL goes into
     * idCardUrl and upLoadHead continues the chain with the same url and paths. Any other code, or
     * an error, shows a toast and ends the chain. An exception thrown by run itself is only
     * logged.
     */
    private void upload(final String url, final String[] path) {
        loadingDialog.show();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // The multipart request starts from the background thread, and its callback
                    // decides the next step, so onPostExecute has nothing to do.
                    PostMultipart.run(url, path[0], new OkHttpClientManager.ResultCallback<String>() {
                        @Override
                        public void onError(Request request, Exception e) {
                            loadingDialog.hide();
                            e.printStackTrace();
                            UIUtils.showToastCommon(mContext, "上传图片失败...");
                        }

                        @Override
                        public void onResponse(String result) {
                            loadingDialog.hide();
                            UploadSuccessBean uploadSuccessBean = GsonUtils.jsonTobean(result, UploadSuccessBean.class);
                            if (uploadSuccessBean.code == 0) {
                                LogUtils.e("idCardUrl ++ " + uploadSuccessBean.getData().getImageUrl());
                                idCardUrl = uploadSuccessBean.getData().getImageUrl();
                                upLoadHead(url, path);
                            } else {
                                UIUtils.showToastCommon(mContext, "上传图片失败...");
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {

            }
        }.execute();

    }

    /**
     * Second link of the chain: uploads the head photo from path[1]. On success it stores headUrl,
     * which together with idCardUrl from the first link completes the request built by setBean. It
     * then submits that request and opens CaptureActivity with the application id, the applied
     * flag, and the name and ID number shown on screen.
     */
    private void upLoadHead(final String url, final String[] path) {
        loadingDialog.show();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    PostMultipart.run(url, path[1], new OkHttpClientManager.ResultCallback<String>() {
                        @Override
                        public void onError(Request request, Exception e) {
                            loadingDialog.hide();
                            e.printStackTrace();
                            UIUtils.showToastCommon(mContext, "上传图片失败...");
                        }

                        @Override
                        public void onResponse(String result) {
                            loadingDialog.hide();
                            UploadSuccessBean uploadSuccessBean = GsonUtils.jsonTobean(result, UploadSuccessBean.class);
                            if (uploadSuccessBean.code == 0) {
                                LogUtils.e("headUrl ++ " + uploadSuccessBean.getData().getImageUrl());
                                headUrl = uploadSuccessBean.getData().getImageUrl();
                                // Reached only after both uploads returned code 0, since setBean
                                // needs both URLs.
                                applyStep2Presenter.apply2(setBean());
                                Intent intent = new Intent(mContext, CaptureActivity.class);
                                intent.putExtra("apply_id", apply_id);
                                intent.putExtra("is_applied", isApplied);
                                intent.putExtra("isUpload", false);
                                intent.putExtra("apply_auth_name", tvAuthName.getText().toString());
                                intent.putExtra("apply_auth_id", tvAuthId.getText().toString());
                                startActivity(intent);
                            } else {
                                UIUtils.showToastCommon(mContext, "上传图片失败...");
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {

            }
        }.execute();
    }

    /**
     * Assembles the step-two request from fields filled earlier: the two image URLs, the intent
     * extras, and the name and ID shown on screen. The ID number comes through getIdNum rather
     * than the raw field text. A value from BlackBoxUtil and a fixed terminal type are added.
     */
    private ApplyStep2RequestBean setBean() {
        ApplyStep2RequestBean bean = new ApplyStep2RequestBean();
        bean.setBlackBox(BlackBoxUtil.getBlackBox());
        bean.setTerminalType("nami_android");
        bean.setApplyId(apply_id);
        bean.setHeadUrl(headUrl);
        bean.setIdCardUrl(idCardUrl);
        bean.setIsApplied(isApplied);
        bean.setRealName(tvAuthName.getText().toString().trim());
        bean.setIdCardNo(tvAuthId.getIdNum());
        return bean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        myBitmap = null;
        final ContentResolver contentResolver = getContentResolver();

        if (data != null) {
            if (requestCode == PHOTO) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // The DATA column gives the file path behind the picked content Uri.
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                picturePath = cursor.getString(columnIndex);
                LogUtils.e("photo_____" + picturePath);
                cursor.close();
            }

            if (requestCode == AUTH_CAMERA) {
                picturePath = data.getStringExtra("imagePath");
                recogResultString = data.getStringExtra("recogResultString");
                LogUtils.e("picturePath" + picturePath + "====recogResultString" + recogResultString);
                mShowDialog = true;
                paths[0] = picturePath;
            }
            if (requestCode == CAMERA) {
                frontImagePath = data.getStringExtra("frontImagePath");
                picturePath = frontImagePath;
                LogUtils.e("picturePath==" + picturePath);
                paths[1] = picturePath;
            }

            if (requestCode == REQUEST_CAMERA) {
                Uri photoUri = data.getData();
                ImageUtility.decodeSampledBitmapFromPath(photoUri.getPath(), mSize.x, mSize.x);
                picturePath = getRealFilePath(mContext, photoUri);
                LogUtils.e("picturePath==" + picturePath);
                paths[1] = picturePath;

            }

            if (data != null) {

                // Decoding runs off the main thread; onPostExecute runs back on it, so showImage
                // can touch the view there.
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... params) {
                        LogUtils.e("doInBackground");
                        getImage(requestCode, data, contentResolver, picturePath);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        LogUtils.e("onPostExecute");
                        // A null bitmap means getImage decoded nothing for this request code, or
                        // decoding failed, and the current preview stays as it is.
                        if (myBitmap == null) {

                        } else {
                            showImage();
                        }
                    }
                }.execute();
            }

        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The flag is cleared before showing, so a later resume doesn't reopen the dialog, and the
        // tag lookup prevents a second copy. Showing it here rather than in onActivityResult
        // avoids committing a fragment before the fragment state is restored.
        if (mShowDialog) {
            mShowDialog = false;
            if (getSupportFragmentManager().findFragmentByTag(UserAuthenticationActivity.class.getName()) == null) {
                UserAuthResultDialog dialog = UserAuthResultDialog.newInstance(recogResultString, picturePath);
                dialog.show(getSupportFragmentManager(), UserAuthenticationActivity.class.getName());
            }
        }
    }

    /**
     * Stores the bitmap under index and puts it on the view chosen by authCallCamera. If no view
     * was chosen yet, only the map is updated.
     */
    private void showImage() {
        bitmapMap.put(index, myBitmap);
        if (imageView != null) {
            imageView.setImageBitmap(myBitmap);
        }
    }

    /**
     * Decodes a preview into myBitmap for PHOTO and CAMERA results and rotates it by angle. PHOTO
     * reads the orientation from the media store and scales through getPic. CAMERA reads it from
     * the file's EXIF data and samples through decodeBitmap. Other request codes leave myBitmap
     * null. nMainId is then taken from the result, defaulting to 2.
     */
    private void getImage(int requestCode, Intent data, ContentResolver contentResolver, String file) {

        if (requestCode == PHOTO) {
            try {
                Uri originalUri = data.getData();

                String angleStr = getExifOrientation(originalUri);
                LogUtils.e("originalUri" + originalUri + "====FilePath++" + getRealFilePath(mContext, originalUri));
                // An empty orientation, which getExifOrientation returns when the query gives no
                // cursor, counts as 0 degrees.
                angle = Integer.parseInt(StringUtils.isBlank(angleStr) ? "0" : angleStr);
                LogUtils.d("照片旋转角度------->" + angleStr);
                opts = new BitmapFactory.Options();
                opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                opts.inPurgeable = true;
                opts.inInputShareable = true;
                // outHeight of a fresh Options is 0, so be computes to 0 here and is raised to 1.
                int be = (int) (opts.outHeight / (float) 200);
                if (be <= 0)
                    be = 1;
                opts.inSampleSize = be;

                // try-with-resources closes the stream whether or not getPic throws.
                try (InputStream is = contentResolver.openInputStream(Uri.parse(originalUri.toString()))) {
                    myBitmap = getPic(is, opts, file);
                }

                if (angle != 0) {
                    // 下面的方法主要作用是把图片转一个角度，也可以放大缩小等
                    Matrix m = new Matrix();
                    m.postRotate(angle);
                    // Builds a new bitmap rotated by angle, with width and height swapped for 90
                    // or 270 degrees. The filter flag smooths the resampling.
                    myBitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), m, true);
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage() + "0000-----0000");
            }
        }
        if (requestCode == CAMERA) {

            // The int degree is turned into text so the same blank check and parse as in the PHOTO
            // branch apply.
            String angleStr ="" + getFrontPhotoDegree(file);
            angle = Integer.parseInt(StringUtils.isBlank(angleStr) ? "0" : angleStr);
            LogUtils.d("照片旋转角度------->" + angleStr);
            opts = new BitmapFactory.Options();
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opts.inPurgeable = true;
            opts.inInputShareable = true;
            int be = (int) (opts.outHeight / (float) 200);
            if (be <= 0)
                be = 1;
            opts.inSampleSize = be;

            myBitmap = decodeBitmap(file);

            if (angle != 0) {
                // 下面的方法主要作用是把图片转一个角度，也可以放大缩小等
                Matrix m = new Matrix();
                m.postRotate(angle);
                myBitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), m, true);
            }
        }
        // Read for every result with data, so a value returned by the ID camera replaces the one
        // sent in callAuthIdCamera.
        nMainId = data.getIntExtra("nMainId", 2);
    }

    /**
     * Shows a recognized ID card. It decodes the image at imagePath, rotates it by the angle left
     * from the last getImage, puts it on the ID card view, and reveals the name and ID row filled
     * with name and id. setBean and the CaptureActivity extras later read that row. It touches
     * views, so it must run on the main thread.
     */
    public void setIDPic(String imagePath, String name, String id) {
        opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_4444;
        opts.inPurgeable = true;
        opts.inInputShareable = true;

        int be = (int) (opts.outHeight / (float) 150);
        if (be <= 0)
            be = 1;
        opts.inSampleSize = be;

        myBitmap = decodeBitmap(imagePath);

        if (angle != 0) {
            // 下面的方法主要作用是把图片转一个角度，也可以放大缩小等
            Matrix m = new Matrix();
            m.postRotate(angle);
            myBitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), m, true);
        }
        ivAddIdcardPhoto.setImageBitmap(myBitmap);
        llNameId.setVisibility(View.VISIBLE);
        tvAuthName.setText(name);
        tvAuthId.setText(id);

    }

    /**
     * Decodes file at full size and scales it to a height of 1000, keeping the width-to-height
     * ratio. A 3000 by 4000 image gives scale 0.75 and becomes 750 by 1000. A file that can't be
     * decoded gives null and fails at getWidth.
     */
    public Bitmap getPic(InputStream is, BitmapFactory.Options opts, String file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file);
        LogUtils.e("bitmap == " + bitmap + "== file == " + file);
        double width = bitmap.getWidth();
        double height = bitmap.getHeight();
        LogUtils.d("width:--->" + width);
        LogUtils.d("height:--->" + height);
        double scale = width / height;
        //保持等比缩放
        bitmap = Bitmap.createScaledBitmap(bitmap, (int) (DISPLAY_HEIGHT * scale),
                (int) DISPLAY_HEIGHT, true);
        compressImage(bitmap);
        return bitmap;
    }


    /**
     * Decodes in two passes: the first reads only the size, the second decodes using the larger of
     * the two ratios as sample size. A 4000 by 3000 image gives wRatio 4 and hRatio 3, so
     * inSampleSize is 4 and the result is about 1000 by 750. An image no larger than 1000 on both
     * sides decodes at full size.
     */
    private Bitmap decodeBitmap(String path) {
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled, and bmp is null.
        Bitmap bmp = BitmapFactory.decodeFile(path, op); // 获取尺寸信息
        int wRatio = (int) Math.ceil(op.outWidth / DISPLAY_HEIGHT);
        int hRatio = (int) Math.ceil(op.outHeight / DISPLAY_HEIGHT);
        // 如果超出指定大小，则缩小相应的比例
        if (wRatio > 1 || hRatio > 1) {
            if (wRatio > hRatio) {
                op.inSampleSize = wRatio;
            } else {
                op.inSampleSize = hRatio;
            }
        }
        op.inJustDecodeBounds = false;
        bmp = BitmapFactory.decodeFile(path, op);
        return bmp;
    }

    /**
     * Encodes as JPEG and re-encodes at falling quality while the output exceeds 1000 KB, then
     * decodes the last bytes into a new bitmap. The first pass inside the loop repeats quality
     * 100, so the sequence is 100, 100, 90, 80 and so on.
     */
    private Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // Integer division: 1,024,000 bytes gives 1000 and ends the loop, while 1,025,024 gives
        // 1001 and continues.
        while (baos.toByteArray().length / 1024 > 1000) { //循环判断如果压缩后图片是否大于1000kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * Looks up the media-store row for the Uri, limited to image/jpeg and ordered by datetaken,
     * and returns its ORIENTATION column as text. With no cursor it returns an empty string, which
     * callers read as 0 degrees.
     */
    private String getExifOrientation(Uri mImageCaptureUri) {
        String orientation = "";
        ContentResolver cr = UserAuthenticationActivity.this.getContentResolver();
        Cursor cursor = cr.query(mImageCaptureUri, null, "mime_type=?",
                new String[]{"image/jpeg"}, "datetaken");
        if (null != cursor) {
            LogUtils.d("cursor 不为空....");
            cursor.moveToFirst();
            String picturePath = cursor.getString(cursor
                    .getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            orientation = cursor.getString(cursor
                    .getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION));
            cursor.close();
        } else {
            LogUtils.d("cursor 为空....");
        }
        return orientation;
    }

    /**
     * index picks both the target view for the next preview and the camera: PHOTO opens the ID
     * card camera, CAMERA the front camera. Any other value does nothing.
     */
    public void authCallCamera(int index) {
        if (index == PHOTO) {
            imageView = ivAddIdcardPhoto;
            callAuthIdCamera();
        } else if (index == CAMERA) {
            imageView = ivAddHeadPhoto;
            callFrontCamera();

        }
    }


    private void launch() {
        // Its result comes back as REQUEST_CAMERA and fills the head photo slot.
        Intent startCustomCameraIntent = new Intent(this, FrontSquareCameraActivity.class);
        startActivityForResult(startCustomCameraIntent, REQUEST_CAMERA);
    }

    private void callFrontCamera() {
        Intent intent = new Intent(mContext, FrontCameraActivity.class);
        startActivityForResult(intent, CAMERA);
    }

    private void callAuthIdCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        // Sends the last saved nMainId (2 if none was stored) and a devcode extra to the ID
        // camera, whose result comes back as AUTH_CAMERA.
        intent.putExtra("nMainId", SharedPreferencesHelper.getInt(getApplicationContext(), "nMainId", 2));
        //nMainId,默认为2，若有其它，请修改
        intent.putExtra("devcode", "YOUR_DEVCODE");//替换为您自己的devcode
        startActivityForResult(intent, AUTH_CAMERA);
    }

    //根据图片路径，得到图片的拍摄角度
    private int getBitmapDegree(String path) {
        // Maps the EXIF orientation tag to 90, 180 or 270 degrees. Any other value, a missing tag
        // or an unreadable file gives 0.
        int degree = 0;
        try {
// 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
// 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            LogUtils.e("orientation == " + orientation);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    //根据图片路径，得到图片的拍摄角度
    private int getFrontPhotoDegree(String path) {
        // Buckets the orientation value by angle ranges: above 315 or up to 45 gives 270, 46 to
        // 135 gives 90, 136 to 225 gives 180, and 226 to 315 gives 270. A missing tag reads as
        // ORIENTATION_NORMAL, which falls in the first range. An unreadable file gives 0.
        int degree = 0;
        try {
// 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
// 获取图片的旋转信息
            int result = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            LogUtils.e("result----" + result);
            if (result > 315 || result <= 45) {
                degree = 270;
            }
            if (result > 45 && result <= 135) {
                degree = 90;
            }
            if (result > 135 && result <= 225) {
                degree = 180;
            }
            if (result > 225 && result <= 315) {
                degree = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Returns a file path for a Uri: the Uri's own path when there is no scheme or a file scheme,
     * and the DATA column of the first row for a content scheme. It returns null for a null Uri,
     * any other scheme, an empty result or a missing column.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    //申请成功后关闭页面
    public void onEvent(ApplySuccess event) {
        // Delivered by EventBus because this instance was registered in init.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so the bus stops referencing the finished activity.
        EventBus.getDefault().unregister(this);

    }
}
