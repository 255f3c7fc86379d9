/*
 * An EditText that regroups bank card digits into blocks of four as the user types, and returns
 * the digits without spaces along with a length check.
 */
package com.dalvetor.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 银行账号输入框，自动格式化账号
 *
 */
public class BankCardFormatEditText extends EditTextWithCustomError {

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                // Spaces are stripped first, so groups from an earlier pass are rebuilt from
                // scratch and a deleted character shifts every later block.
                String srcStr = s.toString().replace(" ", "");
                String resultStr = formatBankCard(srcStr);


                // Detaching the watcher around setText stops the rewrite from calling
                // afterTextChanged again; the caret then jumps to the end, even after an edit in
                // the middle.
                removeTextChangedListener(textWatcher);
                setText(resultStr);
                addTextChangedListener(textWatcher);
                setSelection(resultStr.length());
            }
        }
    };

    public BankCardFormatEditText(Context context) {
        super(context);
        init();
    }

    public BankCardFormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BankCardFormatEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addTextChangedListener(textWatcher);
    }

    private String formatBankCard(String srcStr) {
        // Puts a space after each run of four digits that has another digit after it: 1234567890
        // becomes 1234 5678 90, with no trailing space.
        return srcStr.replaceAll("([\\d]{4})(?=\\d)", "$1 ");
    }

    public String getBankCardNum() {
        return getText().toString().replace(" ", "").trim();
    }

    public boolean isBankCardFormatRight() {
    	String bankCardNum = getBankCardNum();
    	// Only the length is checked, 15 to 19 characters once spaces are removed.
    	return !TextUtils.isEmpty(bankCardNum) && (bankCardNum.length() >= 15 && bankCardNum.length() <= 19);
    }
}
