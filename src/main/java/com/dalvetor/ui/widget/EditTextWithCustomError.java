/*
 * Adds nothing to EditText yet; subclasses get the three usual constructors, and the two-argument
 * one is the form layout inflation calls when it builds the widget from XML.
 */
package com.dalvetor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Base of the formatting edit texts (bank card, ID, phone number).
 */
public class EditTextWithCustomError extends EditText {

    public EditTextWithCustomError(Context context) {
        super(context);
    }

    public EditTextWithCustomError(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithCustomError(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
