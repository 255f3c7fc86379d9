/*
 * Shows the result of an ID card recognition for the user to check and edit: a downscaled photo,
 * plus name and ID number fields prefilled from a comma-separated result string. newInstance
 * stores the string and the image path in the arguments. onCreateDialog inflates the layout,
 * injects the views and wires the confirm button, and only then calls initData, which reads the
 * arguments and runs showResult and showPic. On confirm, check validates the fields; if they pass,
 * the path, name and ID number go to the hosting UserAuthenticationActivity, the keyboard is
 * hidden and the dialog is dismissed.
 */
package com.dalvetor.ui.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.ui.user.UserAuthenticationActivity;
import com.dalvetor.utils.HideKeyboardUtil;
import com.dalvetor.utils.IDCardValidateUtil;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

public class UserAuthResultDialog extends DialogFragment {

    private static final String ARG_RECOG_RESULT = "recogResultString";
    private static final String ARG_IMAGE_PATH = "imagePath";
    private String recogResultString;
    private String imagePath;

    @InjectView(R.id.iv_dialog_idcard_photo)
    ImageView ivDialogIdcardPhoto;
    @InjectView(R.id.et_dialog_idcard_name)
    EditText etDialogIdcardName;
    @InjectView(R.id.et_dialog_idcard_id)
    EditText etDialogIdcardId;
    private MaterialDialog dialog;
    private String result = "";
    private String[] splite_Result;
    private Bitmap myBitmap;
    private BitmapFactory.Options opts;
    /**
     * Target bounds in pixels for decodeBitmap; an image larger than these in both directions is
     * subsampled.
     */
    public static final float DISPLAY_WIDTH = 200;
    public static final float DISPLAY_HEIGHT = 200;
    private String[] name;
    private String[] idNum;

    public static UserAuthResultDialog newInstance(String recogResultString, String imagePath) {
        UserAuthResultDialog fragment = new UserAuthResultDialog();
        Bundle args = new Bundle();
        args.putString(ARG_RECOG_RESULT, recogResultString);
        args.putString(ARG_IMAGE_PATH, imagePath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        if (getArguments() != null) {
            recogResultString = getArguments().getString(ARG_RECOG_RESULT);
            imagePath = getArguments().getString(ARG_IMAGE_PATH);
            LogUtils.e("imagePath"+imagePath+"recogResultString"+recogResultString);
            showResult();
        }
    }

    private void showResult() {
        showPic(imagePath);
        // Example: "a:b,c,d,e,f,g:h" splits into seven parts, and part 0 gives the name "b" while
        // part 5 gives the ID number "h".
        splite_Result = recogResultString.split(",");
        for (int i = 0; i < splite_Result.length; i++) {
            if (result.equals("")) {
                result = splite_Result[i] + "\n";
            } else {
                result = result + splite_Result[i] + "\n";
            }
        }
        LogUtils.e("result:" + result);

        // 第一项为姓名，第六项为身份证号，格式均为 "键:值"
        name = splite_Result[0].split(":");
        // If the first part has no colon, the name field is left empty for the user to type.
        if(name.length > 1 ){
            etDialogIdcardName.setText(name[1]);
        }
        // With fewer than six parts idNum is not set here, so on a first call it stays null and
        // the ID number field is left empty.
        if(splite_Result.length >=6 ){
            idNum = splite_Result[5].split(":");
        }
        if(idNum!=null && idNum.length >1){
            etDialogIdcardId.setText(idNum[1], TextView.BufferType.EDITABLE);
        }
    }

    private void showPic(String imagePath) {
        opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_4444;
        opts.inPurgeable = true;// 同时设置才会有效
        opts.inInputShareable = true;// 当系统内存不够时候图片自动被回收
        // 计算缩放比例
        int be = (int) (opts.outHeight / (float) 200);
        if (be <= 0)
            be = 1;
        opts.inSampleSize = be;
        myBitmap = decodeBitmap(imagePath);
        if (myBitmap != null) {
            // Runs only when decoding succeeded; when the file cannot be decoded, decodeBitmap
            // returns null and the image view keeps whatever the layout gave it.
            myBitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(),
                    myBitmap.getHeight());
            ivDialogIdcardPhoto.setImageBitmap(myBitmap);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_auth_result, null);
        ButterKnife.inject(this, contentView);
        // The click acts only when check passes; otherwise check has already shown a toast and the
        // dialog stays open. The cast below requires the host activity to be a
        // UserAuthenticationActivity.
        contentView.findViewById(R.id.bt_confirm).setOnClickListener(v->{
            if(check()){
                ((UserAuthenticationActivity)getActivity()).setIDPic(imagePath,getName(),getUserId());
                HideKeyboardUtil.hide(getActivity(), contentView.findViewById(R.id.bt_confirm));
                dismiss();
            }
        });
        // Runs here rather than in onCreate because showResult writes into the injected views,
        // which exist only after inject.
        initData();
        dialog = new MaterialDialog.Builder(getActivity()).customView(contentView, false).autoDismiss(false)
                .callback(null).build();
        // Touching outside does not close this dialog; the confirm button's dismiss closes it once
        // the entries pass check.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private String getUserId() {
        // The value is trimmed, so check and setIDPic both see the ID number without surrounding
        // spaces.
        return etDialogIdcardId.getText().toString().trim();
    }

    private String getName() {
        return etDialogIdcardName.getText().toString().trim();
    }

    @Override
    public void onResume() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private Bitmap decodeBitmap(String path) {
        BitmapFactory.Options op = new BitmapFactory.Options();
        // This first pass only reads the image size into op; decodeFile returns null and allocates
        // no pixels.
        op.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(path, op); // 获取尺寸信息
        // 获取比例大小
        int wRatio = (int) Math.ceil(op.outWidth / DISPLAY_WIDTH);
        int hRatio = (int) Math.ceil(op.outHeight / DISPLAY_HEIGHT);
        // 如果超出指定大小，则缩小相应的比例
        if (wRatio > 1 && hRatio > 1) {
            if (wRatio > hRatio) {
                op.inSampleSize = wRatio;
            } else {
                op.inSampleSize = hRatio;
            }
        }
        // The second pass decodes the pixels with the chosen sample size, and returns null if the
        // file cannot be decoded.
        op.inJustDecodeBounds = false;
        bmp = BitmapFactory.decodeFile(path, op);
        return bmp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    /**
     * Checks in order that the name is not blank, that the ID number is not blank, and that
     * IDCardValidateUtil.verify accepts it. The first check that fails shows its own toast and
     * returns false.
     */
    private boolean check(){
        if(StringUtils.isBlank(getName())){
            UIUtils.showToastCommon(getActivity(),"请输入姓名");
            return false;
        }
        if(StringUtils.isBlank(getUserId())){
            UIUtils.showToastCommon(getActivity(),"请输入身份证号");
            return false;
        }
        if(new IDCardValidateUtil().verify(getUserId())){
            return true;
        }
        UIUtils.showToastCommon(getActivity(),"请输入正确的身份证号");
        return false;
    }
}
