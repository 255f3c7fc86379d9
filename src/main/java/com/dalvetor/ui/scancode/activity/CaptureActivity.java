/*
 * Decodes QR codes from back-camera preview frames and looks up the scanned id as a merchant. On
 * success it forwards the merchant data, plus the extras this screen received, to
 * ApplyFenBaFenActivity and finishes. Frames pass through onPreviewFrame, then decode, then the
 * presenter, which answers through getMerchantSuccess or getMerchantFailed. The busy and failedMid
 * fields, shared with hideProgressDialog, keep scanning from starting a second lookup or repeating
 * a failed one.
 */
package com.dalvetor.ui.scancode.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.GetMerchantDetailRequestBean;
import com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean;
import com.dalvetor.mvp.presenter.apply.GetMerchantDetailPresenter;
import com.dalvetor.ui.dialog.LoadingDialog;
import com.dalvetor.ui.product.fenbafen.ApplyFenBaFenActivity;
import com.dalvetor.ui.widget.squarecamera.FrontSquareCameraActivity;
import com.dalvetor.utils.UIUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.parceler.Parcels;

import java.util.Collections;
import java.util.Map;

/**
 * Scans a merchant's QR code (its content is the merchant id) from the back camera's preview
 * frames with ZXing, looks the merchant up and opens the application wizard with the merchant's
 * data and the apply extras this screen was given.
 */
public class CaptureActivity extends FrontSquareCameraActivity
        implements Camera.PreviewCallback, GetMerchantDetailPresenter.GetMerchantDetailView {

    private final QRCodeReader reader = new QRCodeReader();
    /**
     * TRY_HARDER has ZXing spend more effort per frame to find a code.
     */
    private final Map<DecodeHintType, Object> hints = Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    private GetMerchantDetailPresenter presenter;
    private LoadingDialog loadingDialog;
    /**
     * Defaults used when the camera reports no preview size.
     */
    private int previewWidth = 640;
    private int previewHeight = 480;
    /**
     * True while a scanned id is being looked up; frames are ignored meanwhile.
     */
    private boolean busy;
    private String mid;
    /**
     * The last id that failed lookup; it stays blocked until a different id fails.
     */
    private String failedMid;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_capture;
    }

    @Override
    protected boolean useFrontCamera() {
        return false;
    }

    @Override
    protected void onCameraOpened(Camera camera) {
        ((TextView) findViewById(R.id.tv_common_title_text)).setText("扫一扫");
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (size != null) {
            previewWidth = size.width;
            previewHeight = size.height;
        }
        camera.setPreviewCallback(this);
        // The presenter and dialog are created only once, even if the camera opens again; frames
        // that arrive before this are ignored through the null check in onPreviewFrame.
        if (presenter == null) {
            presenter = new GetMerchantDetailPresenter(this);
            presenter.onCreate();
            presenter.setView(this);
            loadingDialog = LoadingDialog.createDialog(this);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (busy || data == null || presenter == null) {
            return;
        }
        String text = decode(data);
        // A code whose merchant was just refused is not looked up again while it stays in view.
        if (text == null || text.isEmpty() || text.equals(failedMid)) {
            return;
        }
        busy = true;
        // Keeps the id, because the success and failure callbacks need it and receive only the
        // response.
        mid = text;
        GetMerchantDetailRequestBean bean = new GetMerchantDetailRequestBean();
        bean.setMbid(mid);
        presenter.getMerchantDetail(bean);
    }

    /**
     * The frame is NV21 (luminance plane first) of the preview size; a frame of another length is
     * taken as a square one.
     */
    private String decode(byte[] data) {
        int w = previewWidth;
        int h = previewHeight;
        // A full preview frame is at least width times height bytes. A shorter buffer is sized as
        // a square NV21 frame, e.g. 33750 bytes gives a side of sqrt(22500) = 150, and 150*150*3/2
        // = 33750 confirms it. If that check fails, the side comes from the whole length as
        // luminance only.
        if (data.length < w * h) {
            w = h = (int) Math.sqrt(data.length * 2 / 3);
            if (w * h * 3 / 2 != data.length) {
                w = h = (int) Math.sqrt(data.length);
            }
        }
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, w, h, 0, 0, w, h, false);
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText().trim();
        } catch (Exception e) {
            return null;
        } finally {
            // The reader is reused across frames, so its state is reset after every attempt,
            // whether or not it succeeded.
            reader.reset();
        }
    }

    @Override
    public void getMerchantSuccess(GetMerchantDetailResultBean merchantDetail) {
        GetMerchantDetailResultBean.DataEntity data = merchantDetail.getData();
        StringBuilder periods = new StringBuilder();
        for (GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity entity : data.getPeriodsAndRates()) {
            // Joins the supported periods with commas, e.g. entries 3, 6 and 12 become "3,6,12".
            periods.append(periods.length() > 0 ? "," : "").append(entity.getPeriods());
        }
        Intent in = getIntent();
        String isApplied = in.getStringExtra("is_applied");
        Intent intent = new Intent(this, ApplyFenBaFenActivity.class);
        intent.putExtra("merchant_name", data.getMerchantName());
        intent.putExtra("merchant_short_name", data.getMerchantShortName());
        intent.putExtra("perHigestAmount", data.getPerTradeHighestAmount());
        intent.putExtra("perLowestAmount", data.getPerTradelowestAmount());
        intent.putExtra("supportPeriod", periods.toString());
        intent.putExtra("merchant_icon", data.getMerchantLogo());
        intent.putExtra("merchant_mbid", mid);
        intent.putExtra("periods_rates", Parcels.wrap(data.getPeriodsAndRates()));
        intent.putExtra("apply_id", in.getStringExtra("apply_id"));
        // A caller that passed no applied flag is treated as a first application, "N".
        intent.putExtra("is_applied", isApplied == null ? "N" : isApplied);
        intent.putExtra("isUpload", in.getBooleanExtra("isUpload", false));
        intent.putExtra("apply_auth_name", in.getStringExtra("apply_auth_name"));
        intent.putExtra("apply_auth_id", in.getStringExtra("apply_auth_id"));
        startActivity(intent);
        finish();
    }

    @Override
    public void getMerchantFailed(GetMerchantDetailResultBean merchantDetail) {
        // Stores the refused id, so onPreviewFrame skips that code while it stays in front of the
        // camera.
        failedMid = mid;
        UIUtils.showToastCommon(this, merchantDetail.msg != null ? merchantDetail.msg : "未找到该商户");
    }

    @Override
    public void showProgressDialog() {
        // Skips showing the dialog once the activity is finishing, which avoids showing a window
        // on a closing activity.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showProgressDialog(String msg) {
        loadingDialog.setLoadMsg(msg);
        showProgressDialog();
    }

    @Override
    public void showProgressDialog(boolean cancelOnTouchOutside) {
        loadingDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        showProgressDialog();
    }

    /**
     * Called when a lookup ends, whatever its outcome: scanning resumes unless the wizard opened.
     */
    @Override
    public void hideProgressDialog() {
        loadingDialog.dismiss();
        // After getMerchantSuccess has called finish, isFinishing is true, so busy stays true and
        // no later frame starts another lookup.
        busy = isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter and the loading dialog are created together, so a non-null presenter also
        // means there is a dialog to dismiss.
        if (presenter != null) {
            loadingDialog.dismiss();
            presenter.onDestory();
        }
    }
}
