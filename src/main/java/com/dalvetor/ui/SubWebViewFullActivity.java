/*
 * Hides the status bar and shows the "title" extra. It loads the "url" extra in a WebView with
 * JavaScript on, using wide viewport and overview mode so the page scales to the screen width. A
 * plain WebViewClient keeps link navigation inside this WebView, and onKeyDown uses that WebView's
 * history so the back key walks back through pages before leaving the activity.
 */
package com.dalvetor.ui;

import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalvetor.R;

/**
 * Full-screen page (no status bar) for the "url" extra, fitted to the screen width, with the
 * "title" extra in the title bar. Links open inside the page; back steps back through them first.
 */
public class SubWebViewFullActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate() {
        // Set before setContentView so the window is full-screen from the first layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sub_web_view_full);
        findViewById(R.id.iv_common_title_backbutton).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_common_title_text)).setText(getIntent().getStringExtra("title"));

        webView = (WebView) findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no page history left, the key goes to the superclass handling unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
