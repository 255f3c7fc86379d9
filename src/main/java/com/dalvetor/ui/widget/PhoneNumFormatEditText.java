/*
 * Edit field that regroups typed characters into a 3-4-4 dash pattern while the user types, and
 * hands the digits back without dashes. Each constructor calls init, which attaches a text watcher
 * that rewrites the text after every change. getPhoneNum undoes the dashes. isPhoneFormatRight
 * checks that result against an eleven-digit pattern starting with 1.
 */
package com.dalvetor.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumFormatEditText extends EditTextWithCustomError
{
    public PhoneNumFormatEditText(Context context) {
        super(context);
        this.init();
    }

    public PhoneNumFormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public PhoneNumFormatEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    private void init() {
        this.addTextChangedListener(this.textWatcher);
    }

    public String getPhoneNum() {
        String phNum = this.getText().toString();
        // Removing dashes undoes the grouping the watcher inserted, so callers get the bare
        // characters.
        phNum = phNum.replace("-", "");
        return phNum.trim();
    }

    public boolean isPhoneFormatRight() {
        // Matches a 1 followed by exactly ten digits, for example 13812345678; the case flag has
        // no effect on digits.
        String format = "^1[0-9]{10}";
        Pattern pattern = Pattern.compile(format, Pattern.CASE_INSENSITIVE);
        Matcher m = pattern.matcher(this.getPhoneNum());
        return m.matches();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void afterTextChanged(Editable s) {
            if (s == null)
                return;

            // Dashes are stripped first so the grouping is rebuilt from bare characters on every
            // change, deletions included.
            String textAfterReplace = s.toString().replace("-", "");
            String newString = s.toString();

            // Past eleven characters only the first eleven are kept: 138123456789 becomes
            // 138-1234-5678.
            if (textAfterReplace.length() > 11) {
                String first = textAfterReplace.substring(0, 3);
                String middle = textAfterReplace.substring(3, 7);
                String last = textAfterReplace.substring(7, 11);
                newString = first + "-" + middle + "-" + last;
            } else if (textAfterReplace.length() > 7) {
                String first = textAfterReplace.substring(0, 3);
                String middle = textAfterReplace.substring(3, 7);
                String last = textAfterReplace.substring(7, textAfterReplace.length());
                newString = first + "-" + middle + "-" + last;
            } else if (textAfterReplace.length() > 3) {
                String first = textAfterReplace.substring(0, 3);
                String last = textAfterReplace.substring(3, textAfterReplace.length());
                newString = first + "-" + last;
            }

            // The watcher is detached around setText, which would otherwise call afterTextChanged
            // again on its own output.
            PhoneNumFormatEditText.this.removeTextChangedListener(PhoneNumFormatEditText.this.textWatcher);
            PhoneNumFormatEditText.this.setText(newString);
            PhoneNumFormatEditText.this.addTextChangedListener(PhoneNumFormatEditText.this.textWatcher);
            // The cursor is moved to the end after each rewrite, wherever the edit happened.
            PhoneNumFormatEditText.this.setSelection(newString.length());
        }
    };
}
