/*
 * Binds the back button, title text and web view into SubWebViewActivity, and nulls all three
 * again on reset.
 */
package com.dalvetor.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class SubWebViewActivity$$ViewInjector {
    /**
     * Each lookup uses findRequiredView, so a layout lacking any of the three ids fails here, with
     * the quoted field name in the error, before any field is used.
     */
    public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.SubWebViewActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_common_title_backbutton, "field 'ivCommonTitleBackbutton'");
        target.ivCommonTitleBackbutton = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_common_title_text, "field 'tvCommonTitleText'");
        target.tvCommonTitleText = (TextView) view;
        view = finder.findRequiredView(source, R.id.web_view, "field 'webview'");
        target.webview = (WebView) view;
    }

    /**
     * Clears the references so the activity no longer holds the views.
     */
    public static void reset(com.dalvetor.ui.SubWebViewActivity target) {
        target.ivCommonTitleBackbutton = null;
        target.tvCommonTitleText = null;
        target.webview = null;
    }
}
