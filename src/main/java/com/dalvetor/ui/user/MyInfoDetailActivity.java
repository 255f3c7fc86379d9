/*
 * Shows the signed-in user's profile and lets the user edit the nickname and head photo. initData
 * asks a presenter for the profile, and its getSuccess callback fills the views with masked
 * values. The title-bar label is the mode flag: 修改 means view mode and 保存 means edit mode. A new
 * photo goes from the picker popup through the camera or gallery to a crop activity that writes a
 * fixed file under PATH, and its path is kept in paths[0]. On save, a pending photo is uploaded
 * first and its URL is sent with the nickname; otherwise only the nickname is sent.
 */
package com.dalvetor.ui.user;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.constant.ServerConfig;
import com.dalvetor.mvp.bean.requestBean.ModifyInfoRequestBean;
import com.dalvetor.mvp.bean.requestBean.UserInfoBean;
import com.dalvetor.mvp.bean.responseBean.user.GetUserInfoByUidBean;
import com.dalvetor.mvp.bean.responseBean.user.UploadSuccessBean;
import com.dalvetor.mvp.presenter.user.GetUserInfoByUidPresenter;
import com.dalvetor.mvp.presenter.user.ModifyUserInfoPresenter;
import com.dalvetor.mvp.presenter.user.ModifyUserNicknamePresenter;
import com.dalvetor.mvp.presenter.user.UpdateHeadPhotoPresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.LogoutEvent;
import com.dalvetor.support.helper.ImageLoaderUtil;
import com.dalvetor.support.helper.OkHttpClientManager;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.SelectPicPopupWindow;
import com.dalvetor.ui.widget.PostMultipart;
import com.dalvetor.ui.widget.UISwitchButton;
import com.dalvetor.utils.GsonUtils;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.NameHideUtil;
import com.dalvetor.utils.PhoneNumUtils;
import com.dalvetor.utils.PointNumUtils;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;
import com.dalvetor.utils.UnitUtil;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyInfoDetailActivity extends ProgressActivity implements GetUserInfoByUidPresenter.GetInfoView, ModifyUserNicknamePresenter.ModifyNicknameView, UpdateHeadPhotoPresenter.UpdateHeadPhotoView, ModifyUserInfoPresenter.ModifyInfoView {
    private GetUserInfoByUidPresenter getUserInfoByUidPresenter;
    private ModifyUserNicknamePresenter modifyUserNicknamePresenter;
    private UpdateHeadPhotoPresenter updateHeadPhotoPresenter;
    private ModifyUserInfoPresenter modifyUserInfoPresenter;
    private boolean isStu;
    private String isStuText;
    private String contactType1;
    private String contactType2;
    private boolean isMarry;
    private String isMarryText;
    private List<String> listContact = new ArrayList<>();
    private ArrayAdapter<CharSequence> adapter;
    @InjectView(R.id.iv_user_info_title_backbutton)
    ImageView title_backbutton;
    @InjectView(R.id.tv_user_info_title_text)
    TextView userinfo_title_text;
    @InjectView(R.id.tv_user_info_title_modify)
    TextView userinfo_title_modify;
    @InjectView(R.id.tv_info_user_phone)
    TextView tv_info_user_phone;
    @InjectView(R.id.tv_info_isStu)
    TextView tv_info_isStu;
    @InjectView(R.id.tv_info_company_name)
    TextView tv_info_company_name;
    @InjectView(R.id.tv_info_company_address)
    TextView tv_info_company_address;
    @InjectView(R.id.tv_info_home_address)
    TextView tv_info_home_address;
    @InjectView(R.id.tv_info_user_isMarry)
    TextView tv_info_user_isMarry;
    @InjectView(R.id.tv_info_contact1_relation)
    TextView tv_info_contact1_relation;
    @InjectView(R.id.tv_info_contact1_name)
    TextView tv_info_contact1_name;
    @InjectView(R.id.tv_info_contact1_phone)
    TextView tv_info_contact1_phone;
    @InjectView(R.id.tv_info_contact2_relation)
    TextView tv_info_contact2_relation;
    @InjectView(R.id.tv_info_contact2_name)
    TextView tv_info_contact2_name;
    @InjectView(R.id.tv_info_contact2_phone)
    TextView tv_info_contact2_phone;
    @InjectView(R.id.tv_info_salary)
    TextView tv_info_salary;
    @InjectView(R.id.tv_info_company_address_text)
    TextView tv_info_company_address_text;
    @InjectView(R.id.tv_info_company_name_text)
    TextView tv_info_company_name_text;
    @InjectView(R.id.et_info_nickname)
    EditText et_info_nickname;
    @InjectView(R.id.bt_info_exit)
    Button bt_info_exit;
    @InjectView(R.id.iv_info_head)
    CircleImageView iv_info_head;
    /**
     * Nickname sent by the latest save. modifySuccess writes it into the field, and the failure
     * callbacks reset it to empty.
     */
    private String newNickname;
    /**
     * Nickname as loaded from the server. back() puts it back into the field when an edit is
     * cancelled.
     */
    private String oldNickname;
    /**
     * The three request codes let onActivityResult tell camera, gallery and crop results apart.
     */
    private static final int REQUESTCODE_PICK = 0;
    private static final int REQUESTCODE_TAKE = 1;
    private static final int REQUESTCODE_CUTTING = 2;
    private SelectPicPopupWindow menuWindow;
    private String headPhotoUrl;
    @InjectView(R.id.ll_info_contact2)
    LinearLayout ll_info_contact2;
    @InjectView(R.id.switch1)
    UISwitchButton switch1;
    /**
     * Folder for the raw camera photo and the cropped head photo. Both file names are fixed, so
     * each new capture or crop overwrites the previous file.
     */
    public String PATH = Environment.getExternalStorageDirectory().toString() + "/nami/";

    @Override
    protected int getContentRes() {
        return R.layout.activity_my_info_detail;
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @InjectView fields. Every method below that touches a view relies on this
        // having run.
        ButterKnife.inject(this);
    }

    /**
     * Each presenter is created, started with onCreate and handed this activity as its callback
     * view. The info presenter gets its view before getInfo is called, so the result can reach
     * getSuccess. The request carries only the stored uid.
     */
    private void initData() {
        getUserInfoByUidPresenter = new GetUserInfoByUidPresenter(this);
        getUserInfoByUidPresenter.onCreate();
        getUserInfoByUidPresenter.setGetInfoView(this);
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setUid(LoginDataWarpper.getuId(this));
        getUserInfoByUidPresenter.getInfo(userInfoBean);

        modifyUserNicknamePresenter = new ModifyUserNicknamePresenter(this);
        modifyUserNicknamePresenter.onCreate();
        modifyUserNicknamePresenter.setModifyNicknameView(this);

        updateHeadPhotoPresenter = new UpdateHeadPhotoPresenter(this);
        updateHeadPhotoPresenter.onCreate();
        updateHeadPhotoPresenter.setView(this);

        modifyUserInfoPresenter = new ModifyUserInfoPresenter(this);
        modifyUserInfoPresenter.onCreate();
        modifyUserInfoPresenter.setView(this);
    }

    /**
     * Starts in view mode: the nickname field and the head image stay disabled until modify()
     * enables them, so tapping the head opens no picker until then.
     */
    private void initView() {
        et_info_nickname.setEnabled(false);

        title_backbutton.setOnClickListener(v -> back());
        userinfo_title_text.setText("个人信息");
        bt_info_exit.setOnClickListener(v -> exit());
        userinfo_title_modify.setOnClickListener(v -> modify());
        iv_info_head.setOnClickListener(v -> changeHead());

        iv_info_head.setEnabled(false);
    }

    private void changeHead() {
        showPopWindow();
    }

    /**
     * In edit mode (label 保存), back cancels the edit instead of leaving. It restores the loaded
     * nickname, drops any pending cropped photo and returns to view-mode styling. In view mode it
     * closes the screen.
     */
    private void back() {
        if (userinfo_title_modify.getText().toString().trim().equals("保存")) {
            et_info_nickname.setText(oldNickname);
            paths[0] = null;
            userinfo_title_modify.setText("修改");
            changeText(false);
            et_info_nickname.setEnabled(false);
            iv_info_head.setEnabled(false);
        } else {
            this.finish();
        }
    }

    //修改个人信息
    private void modify() {
        // The label text is the only mode state. 修改 enters edit mode, 保存 commits, and any other
        // text makes the tap do nothing.
        if (userinfo_title_modify.getText().toString().trim().equals("修改")) {
            userinfo_title_modify.setText("保存");
            et_info_nickname.setEnabled(true);
            iv_info_head.setEnabled(true);
            // Places the caret after the last character of the current nickname, so typing appends
            // to it.
            et_info_nickname.setSelection(et_info_nickname.getText().length());
            changeText(true);
        } else if (userinfo_title_modify.getText().toString().trim().equals("保存")) {
            // The label switches back before the request is sent, so the screen is already out of
            // edit mode whether the save later succeeds or fails.
            userinfo_title_modify.setText("修改");
            changeText(false);

            iv_info_head.setEnabled(false);
            //先判断是否修改头像，若修改头像则先上传新头像
            if (paths[0] != null) {
                // With a pending photo, the nickname is sent only later, from upload's success
                // callback together with the image URL. Without one, the nickname alone is sent
                // right away.
                String requestlUrl = ServerConfig.getServer() + "appfrontservice/app/file/uploadFile";
                upload(requestlUrl, paths);
            } else {
                ModifyInfoRequestBean beanInfo = new ModifyInfoRequestBean();

                beanInfo.setUid(LoginDataWarpper.getuId(mContext));  //uid
                beanInfo.setNick(getNick()); //昵称

                // Remembered so modifySuccess can show exactly the value that was sent.
                newNickname = getNick();
                modifyUserInfoPresenter.modifyInfo(beanInfo);
            }

        }
    }

    /**
     * Trimmed, so surrounding spaces are never sent: "  abc " becomes "abc".
     */
    private String getNick() {
        return et_info_nickname.getText().toString().trim();
    }

    //退出账号
    private void exit() {

        // The login flag is cleared before LogoutEvent is posted, so a subscriber that reads it
        // sees the logged-out state.
        LoginDataWarpper.setLoginStatus(mContext, false);
        EventBus.getDefault().post(new LogoutEvent());
        this.finish();

    }

    /**
     * Only the nickname text colour marks the mode: the black colour while editing, the secondary
     * colour otherwise.
     */
    private void changeText(boolean modify) {
        if (modify) {
            et_info_nickname.setTextColor(getResources().getColor(R.color.text_black));
        } else {
            et_info_nickname.setTextColor(getResources().getColor(R.color.textColor_secondary));
        }
    }

    @Override
    public void modifyNickNameFailed() {
        // Only the pending nickname is cleared. The field keeps whatever the user typed.
        newNickname = "";
    }

    @Override
    public void modifyNickNameSuccess() {
        // Leaves edit mode by label and shows the nickname that was sent, then locks the field.
        UIUtils.showToastCommon(mContext, "修改昵称成功");
        userinfo_title_modify.setText("修改");
        et_info_nickname.setText(newNickname);

        et_info_nickname.setEnabled(false);

    }

    /**
     * Fills every view from one profile response. getData() is read over and over without a null
     * check, so the response must carry data.
     */
    @Override
    public void getSuccess(GetUserInfoByUidBean baseResponseInfo) {


        // A job value of "Y" counts as student and swaps the company labels for school labels.
        // null or any other value takes the 否 branch with company labels.
        if (baseResponseInfo.getData().getJob() != null && baseResponseInfo.getData().getJob().equals("Y")) {
            isStu = true;
            isStuText = "是";

            tv_info_company_name_text.setText("学校名称");
            tv_info_company_address_text.setText("学校地址");
        } else {
            isStu = false;
            isStuText = "否";

            tv_info_company_name_text.setText("单位名称");
            tv_info_company_address_text.setText("单位地址");
        }

        // The same "Y" test applies to civil state, and null counts as 否.
        if (baseResponseInfo.getData().getCivilState() != null && baseResponseInfo.getData().getCivilState().equals("Y")) {
            isMarry = true;
            isMarryText = "是";
        } else {
            isMarry = false;
            isMarryText = "否";
        }

        tv_info_user_phone.setText(PhoneNumUtils.changePhoneNum(baseResponseInfo.getData().getPhone()));
        //没有给昵称则显示手机号码
        if (baseResponseInfo.getData().getNick() == null || baseResponseInfo.getData().getNick().equals(baseResponseInfo.getData().getPhone())) {
            // With no nickname, or one equal to the raw phone number, the masked phone is shown.
            // It is also kept as oldNickname, so cancelling restores the masked form.
            et_info_nickname.setText(PhoneNumUtils.changePhoneNum(baseResponseInfo.getData().getPhone()));
            oldNickname = PhoneNumUtils.changePhoneNum(baseResponseInfo.getData().getPhone());
        } else {
            et_info_nickname.setText(baseResponseInfo.getData().getNick());
            oldNickname = baseResponseInfo.getData().getNick();
        }

        tv_info_isStu.setText(isStuText);
        // unitHide masks the unit name before display.
        tv_info_company_name.setText(UnitUtil.unitHide(baseResponseInfo.getData().getUnitName()));  //给单位名一定的保密
        if (!StringUtils.isBlank(baseResponseInfo.getData().getUnitAddressDetail())) {
            // The address is stored as "|"-separated parts, and only the first three are shown,
            // followed by ***. For "A|B|C|D" the view shows "A,B,C,***". With three or fewer parts
            // the view keeps its previous text.
            String[] unitAddressssss = baseResponseInfo.getData().getUnitAddressDetail().split("\\|");
            if (unitAddressssss.length > 2) {
                tv_info_company_address.setText(unitAddressssss[0] + "," + unitAddressssss[1] + "," + unitAddressssss[2] + "," + "***");
            }
        }
        if (!StringUtils.isBlank(baseResponseInfo.getData().getAddressDetail())) {
            // Same format as the unit address: for "X|Y|Z|W" the home address shows "X,Y,Z,***".
            String[] homeAddressssss = baseResponseInfo.getData().getAddressDetail().split("\\|");
            if (homeAddressssss.length > 2) {
                tv_info_home_address.setText(homeAddressssss[0] + "," + homeAddressssss[1] + "," + homeAddressssss[2]+","+"***");
            }
        }

        tv_info_user_isMarry.setText(isMarryText);

        // With two or more contacts, the first two fill both rows and extra entries are ignored.
        // With exactly one contact, only the first row is filled. With an empty or null list,
        // neither row changes.
        if (baseResponseInfo.getData().getUserECbean() != null) {

            if (baseResponseInfo.getData().getUserECbean().size() > 1) {
                tv_info_contact1_name.setText(NameHideUtil.nameHide(baseResponseInfo.getData().getUserECbean().get(0).getName()));
                tv_info_contact1_phone.setText(PhoneNumUtils.changePhoneNum(baseResponseInfo.getData().getUserECbean().get(0).getPhone()));
                tv_info_contact1_relation.setText(baseResponseInfo.getData().getUserECbean().get(0).getRelation());

                tv_info_contact2_name.setText(NameHideUtil.nameHide(baseResponseInfo.getData().getUserECbean().get(1).getName()));
                tv_info_contact2_phone.setText(PhoneNumUtils.changePhoneNum(baseResponseInfo.getData().getUserECbean().get(1).getPhone()));
                tv_info_contact2_relation.setText(baseResponseInfo.getData().getUserECbean().get(1).getRelation());

            } else if (baseResponseInfo.getData().getUserECbean().size() > 0 && baseResponseInfo.getData().getUserECbean().size() <= 1) {
                tv_info_contact1_name.setText(NameHideUtil.nameHide(baseResponseInfo.getData().getUserECbean().get(0).getName()));
                tv_info_contact1_phone.setText(PhoneNumUtils.changePhoneNum(baseResponseInfo.getData().getUserECbean().get(0).getPhone()));
                tv_info_contact1_relation.setText(baseResponseInfo.getData().getUserECbean().get(0).getRelation());
            }
        }

        // A null after-tax income shows ¥0. Otherwise RemovePoint formats the value before the ¥
        // prefix is added.
        if (baseResponseInfo.getData().getAfterTaxIn() == null) {
            tv_info_salary.setText("¥0");
        } else {
            tv_info_salary.setText("¥" + PointNumUtils.RemovePoint(baseResponseInfo.getData().getAfterTaxIn()));
        }

        if (baseResponseInfo.getData().getHeadPhoto() != null) {
            // headPhoto holds a path that is appended to the server base plus "fileserver/" to
            // build the image URL.
            ImageLoaderUtil.getImageLoader().displayImage(ServerConfig.getServer() + "fileserver/" + baseResponseInfo.getData().getHeadPhoto(), iv_info_head);
        }
    }

    //处理拍照、相册选择和裁剪的返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and super.onActivityResult is reached only in that
        // case.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_TAKE://相机
                    // The camera wrote to the raw file requested in itemsOnClick, so the crop
                    // reads that fixed path instead of data.
                    startPhotoZoom(Uri.fromFile(new File(PATH + "my_info_head_raw.jpg")));
                    break;

                case REQUESTCODE_PICK://相册
                    try {
                        // A gallery result without an intent throws NullPointerException at
                        // data.getData(). It is caught and printed, and no crop starts.
                        startPhotoZoom(data.getData());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;

                case REQUESTCODE_CUTTING:
                    LogUtils.e("REQUESTCODE_CUTTING" + data);
                    // The crop output is read from the file under PATH. data is only checked for
                    // null before that file is used.
                    if (data != null) {
                        setPicToView(data);
                    }
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void startPhotoZoom(Uri uri) {
        // Asks a crop activity for a square 600 by 600 JPEG written to PATH/my_info_head.jpg. Its
        // result returns under REQUESTCODE_CUTTING.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        //可裁剪
        intent.putExtra("crop", "true");
        //比例1比1方形
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //输出大小为600
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        //是否为圆形裁剪区域，设置了也不一定生效
        intent.putExtra("circleCrop", "true");
        //设置输出路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(PATH + "my_info_head.jpg")));
        //设置格式
        intent.putExtra("outputFormat", "JPEG");
        startActivityForResult(intent, REQUESTCODE_CUTTING);
    }

    /**
     * Takes the crop result from the fixed file on disk, not from picdata's extras. It shows the
     * bitmap and stores the path in paths[0], which marks a photo for upload on the next save.
     */
    private void setPicToView(Intent picdata) {
        LogUtils.e("setPicToView");
        picdata.getExtras();

        String picturePath = PATH + "my_info_head.jpg";

        Bitmap bitmap = BitmapFactory.decodeFile(picturePath);

        iv_info_head.setImageBitmap(bitmap);
        LogUtils.e("截取过后的图片路径urlpath" + picturePath);
        paths[0] = picturePath;
    }

    /**
     * Writes bm as a JPEG at quality 100 to the raw photo file, replacing any older copy, and
     * returns its path. On a file error the exception is printed and an empty string is returned.
     */
    public String saveBitmap(Bitmap bm) {
        LogUtils.e("保存图片");

        File f = new File(PATH, "my_info_head_raw.jpg");
        makeRootDirectory(PATH);
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            LogUtils.e("已经保存");
            return f.getPath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * mkdir creates only the last path segment, so the external storage root must already exist.
     * Any exception is swallowed.
     */
    public void makeRootDirectory(String filePath) {
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Single-slot holder for the cropped photo path. Non-null means a new head photo waits to be
     * uploaded; back and modifySuccess reset it to null.
     */
    private String[] paths = new String[1];

    //上传裁剪后的头像，成功后提交个人信息修改
    private void upload(final String requestUrl, final String[] path) {
        // The loading dialog shown here is hidden in both response callbacks below.
        loadingDialog.show();

        // doInBackground only starts PostMultipart.run with a callback and returns null at once.
        // The follow-up info request is sent from onResponse, not from onPostExecute.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {

                try {
                    PostMultipart.run(requestUrl, path[0], new OkHttpClientManager.ResultCallback<String>() {
                        @Override
                        public void onError(Request request, Exception e) {
                            loadingDialog.hide();
                            e.printStackTrace();
                            UIUtils.showToastCommon(mContext,"上传图片失败...");
                        }

                        @Override
                        public void onResponse(String result) {
                            loadingDialog.hide();
                            UploadSuccessBean uploadSuccessBean = GsonUtils.jsonTobean(result, UploadSuccessBean.class);
                            // Only code 0 counts as success. The returned image URL then goes out
                            // with the current nickname in one ModifyInfoRequestBean: the same
                            // request the no-photo path sends, plus headPhoto.
                            if (uploadSuccessBean.code == 0) {
                                LogUtils.e("headPhotoUrl ++ " + uploadSuccessBean.getData().getImageUrl());
                                headPhotoUrl = uploadSuccessBean.getData().getImageUrl();
                                ModifyInfoRequestBean beanInfo = new ModifyInfoRequestBean();
                                beanInfo.setUid(LoginDataWarpper.getuId(mContext));  //uid
                                beanInfo.setHeadPhoto(headPhotoUrl); //头像URL
                                beanInfo.setNick(getNick()); //昵称

                                newNickname = getNick();
                                modifyUserInfoPresenter.modifyInfo(beanInfo);
                            } else {
                               UIUtils.showToastCommon(mContext,"上传图片失败...");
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


    @Override
    public void updateSuccess() {
        // Confirms a head photo update with a toast. No state changes here.
        UIUtils.showToastCommon(mContext, "更新头像成功！");
    }

    @Override
    public void modifySuccess() {
        // Ends a successful save. paths[0] is cleared so the next save does not upload the same
        // photo again, the label returns to 修改 and the field shows the nickname that was sent.
        UIUtils.showToastCommon(mContext, "更新个人信息成功");
        paths[0] = null;
        userinfo_title_modify.setText("修改");
        et_info_nickname.setText(newNickname);

        et_info_nickname.setEnabled(false);
    }

    @Override
    public void modifyFailed() {
        // Only newNickname is cleared. paths[0] keeps any pending photo, so a later save uploads
        // it again.
        newNickname = "";
    }

    //创建popWindow
    //用于选择图片
    private void showPopWindow() {
        //实例化SelectPicPopupWindow
        menuWindow = new SelectPicPopupWindow(mContext, itemsOnClick);
        //显示窗口
        menuWindow.showAtLocation(MyInfoDetailActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
    }

    //为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        // The popup closes before either choice runs. The camera is told to write its photo to the
        // raw file that onActivityResult then crops; the gallery pick returns a content URI in
        // data.
        public void onClick(View v) {
            //按钮被点了
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.takePhotoBtn:
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //调用相机
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(PATH + "my_info_head_raw.jpg")));
                    startActivityForResult(intent, REQUESTCODE_TAKE);
                    break;
                case R.id.pickPhotoBtn:
                    Intent intent1 = new Intent(Intent.ACTION_PICK, null);
                    intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent1, REQUESTCODE_PICK);
                    break;
                default:
                    break;
            }
        }

    };

    //获取图片路径
    public static String getRealFilePath(final Context context, final Uri uri) {
        // Turns a URI into a file-system path. No scheme or the file scheme uses the URI path, and
        // the content scheme queries the DATA column. Any other scheme, a null or empty cursor, or
        // a missing column gives null.
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(ImageColumns.DATA);
                    // getColumnIndex returns -1 when the column is absent, so the value is read
                    // only for a real index.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }


}
