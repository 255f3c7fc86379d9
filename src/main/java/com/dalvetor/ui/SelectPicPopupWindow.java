/*
 * Builds a full-width popup from select_pic_popup_window that takes focus (the last constructor
 * argument is true). The two photo buttons share the caller's listener, which tells them apart by
 * view id. Cancel only dismisses the popup, and a touch outside it also closes it.
 */
package com.dalvetor.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalvetor.R;

/**
 * Bottom menu for a picture: "拍照" (takePhotoBtn) and "从相册选择" (pickPhotoBtn) go to the
 * caller's listener, "取消" closes the menu.
 */
public class SelectPicPopupWindow extends PopupWindow {

    public SelectPicPopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(LayoutInflater.from(context).inflate(R.layout.select_pic_popup_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        view.findViewById(R.id.takePhotoBtn).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.pickPhotoBtn).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.cancelBtn).setOnClickListener(v -> dismiss());
        // A transparent background keeps the layout's own look. On older platform releases,
        // PopupWindow only handles outside touches when a background is set.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }
}
