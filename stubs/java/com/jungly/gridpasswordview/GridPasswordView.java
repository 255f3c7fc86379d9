/*
 * Stand-in for the GridPasswordView widget (com.jungly:gridpasswordview, not served by any
 * registry): a row of six bordered cells laid over an EditText whose own text is invisible.
 * Touching the row focuses the EditText; each typed digit shows as a dot in the next cell. The app
 * only uses it as a view to shake, so it has no other members.
 */
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GridPasswordView extends FrameLayout {
    /**
     * Fixed at six cells; the real widget takes its length, colours and text style from XML
     * attributes, which this stub never reads from attrs.
     */
    private static final int LENGTH = 6;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.setBackground(null);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        final TextView[] cells = new TextView[LENGTH];
        for (int i = 0; i < LENGTH; i++) {
            cells[i] = new TextView(context);
            cells[i].setGravity(Gravity.CENTER);
            cells[i].setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(1, Color.LTGRAY);
            cells[i].setBackground(border);
            row.addView(cells[i], new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // Always a dot for each digit; the real widget can also be switched to show
                    // the digits themselves.
                    cells[i].setText(i < s.length() ? "●" : "");
                }
            }
        });
    }
}
