/*
 * Shows a full-width share board whose four platform buttons and cancel button all go to onClick.
 * onClick closes the board first, then maps the clicked view id to a ShareHelper platform
 * constant. It passes the activity and the stored text to a new ShareHelper. The text is fixed
 * when the board is built, so one board always shares the same text.
 */
package com.dalvetor.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalvetor.R;
import com.dalvetor.support.helper.ShareHelper;

/**
 * Invite board: each button hands the share text to ShareHelper for its platform, then the board
 * closes. Without a text of the caller's, the app's invitation is shared.
 */
public class SharePopWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Used only when the caller passes null; any other value, even a blank one, is shared as
     * given.
     */
    private static final String DEFAULT_TEXT = "我在用分8分，分期购物好轻松，快来一起试试吧！";

    private final Activity activity;
    private final String text;

    public SharePopWindow(Activity activity, FragmentManager fragmentManager, String text) {
        super(LayoutInflater.from(activity).inflate(R.layout.share_pop_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.text = text == null ? DEFAULT_TEXT : text;
        View view = getContentView();
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_share_wechat_circle).setOnClickListener(this);
        view.findViewById(R.id.tv_share_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_share_weibo).setOnClickListener(this);
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        int id = v.getId();
        // The board is already dismissed above, so cancel needs nothing more.
        if (id == R.id.tv_share_cancel) return;
        // Any id that is not one of the first three falls through to WEIBO; the only buttons left
        // are weibo and cancel, and cancel returned above.
        String platform = id == R.id.tv_share_wechat ? ShareHelper.WECHAT
                : id == R.id.tv_share_wechat_circle ? ShareHelper.WECHAT_CIRCLE
                : id == R.id.tv_share_qq ? ShareHelper.QQ : ShareHelper.WEIBO;
        new ShareHelper().share(activity, platform, text);
    }
}
