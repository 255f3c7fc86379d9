/*
 * Reuses FrontSquareCameraActivity's preview with its own layout and the back camera, and adds a
 * manual entry form. On confirm, spaces are stripped from the typed number. If
 * CommonCheckUtil.checkBankNum rejects it, a toast is shown and the screen stays open. Otherwise
 * the screen returns RESULT_OK with the number and the trimmed bank name, and finishes. The other
 * result extras are filled with empty strings so callers reading them get a value rather than
 * null.
 */
package com.dalvetor.ui.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.ui.widget.squarecamera.FrontSquareCameraActivity;
import com.dalvetor.utils.CommonCheckUtil;
import com.dalvetor.utils.UIUtils;

/**
 * Bank-card scan screen, standing in for the Wintone bank-card recognition screen of the OCR
 * device SDK (not available): it shows the back camera's preview, but with no recognition engine
 * nothing is read from it, so the user types the card number (and the bank), and the screen
 * returns them with the SDK's result extras bankName, bankCode, cardName, cardType and cardNum.
 * The SDK's input extras devCode, CopyrightInfo, ReturnAciton and ResultAciton are not needed.
 */
public class ScanCamera extends FrontSquareCameraActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_scan_camera;
    }

    @Override
    protected boolean useFrontCamera() {
        // false makes the superclass open the back camera.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_common_title_text)).setText("扫描银行卡");
        EditText cardNum = (EditText) findViewById(R.id.et_scan_card_num);
        EditText bankName = (EditText) findViewById(R.id.et_scan_bank_name);
        findViewById(R.id.bt_scan_card_confirm).setOnClickListener(v -> {
            // Spaces are removed so a number typed in groups is checked, and returned, without
            // them.
            String num = cardNum.getText().toString().replace(" ", "");
            if (!CommonCheckUtil.checkBankNum(num)) {
                UIUtils.showToastCommon(this, "请输入正确的银行卡号");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("bankName", bankName.getText().toString().trim());
            intent.putExtra("bankCode", "");
            intent.putExtra("cardName", "");
            intent.putExtra("cardType", "");
            intent.putExtra("cardNum", num);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
