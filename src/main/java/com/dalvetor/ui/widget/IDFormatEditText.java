/*
 * An EditText that splits an ID number into groups of 3, 3, 8 and 4 characters, separated by
 * spaces, as it is typed. Each change strips the spaces, picks a grouping by the remaining length
 * and writes the result back, and getIdNum returns the text without spaces.
 */
package com.dalvetor.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 身份证输入框，自动格式化身份证账号
 *
 */
public class IDFormatEditText extends EditTextWithCustomError {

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
                String srcStr = s.toString().replace(" ", "");
                // With 3 or fewer characters none of the branches below match, so the text is set
                // back unchanged, spaces included.
                String resultStr = s.toString();
                // Beyond 18 characters the extra ones are dropped, so 19 typed characters are cut
                // back to 18 shown in four groups.
                if (srcStr.length() > 18) {
                    String strFirst = srcStr.substring(0, 3);
                    String strSecond = srcStr.substring(3, 6);
                    String strThird = srcStr.substring(6, 14);
                    String strFourth = srcStr.substring(14, 18);
                    resultStr = strFirst + " " + strSecond + " " + strThird + " " + strFourth;
                } else if (srcStr.length() > 14) {
                    String strFirst = srcStr.substring(0, 3);
                    String strSecond = srcStr.substring(3, 6);
                    String strThird = srcStr.substring(6, 14);
                    String strFourth = srcStr.substring(14, srcStr.length());
                    resultStr = strFirst + " " + strSecond + " " + strThird + " " + strFourth;
                } else if (srcStr.length() > 6) {
                    String strFirst = srcStr.substring(0, 3);
                    String strSecond = srcStr.substring(3, 6);
                    String strThird = srcStr.substring(6, srcStr.length());
                    resultStr = strFirst + " " + strSecond + " " + strThird;
                } else if (srcStr.length() > 3) {
                    String strFirst = srcStr.substring(0, 3);
                    String strSecond = srcStr.substring(3, srcStr.length());
                    resultStr = strFirst + " " + strSecond;
                }
                // The watcher is detached around setText so the change does not re-enter
                // afterTextChanged. As in the bank-card field, the caret goes back to the end,
                // where the next character is typed.
                removeTextChangedListener(textWatcher);
                setText(resultStr);
                setSelection(resultStr.length());
                addTextChangedListener(textWatcher);
            }
        }
    };

    public IDFormatEditText(Context context) {
        super(context);
        init();
    }

    public IDFormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IDFormatEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addTextChangedListener(textWatcher);
    }

    /**
     * Removes every space, so the result matches the string the grouping was built from.
     */
    public String getIdNum() {
        return getText().toString().replace(" ", "").trim();
    }
}
