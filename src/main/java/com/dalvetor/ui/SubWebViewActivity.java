/*
 * Opens a page given by the starting intent in a WebView, under a title bar with a back button.
 * onCreate binds views and creates the loading dialog before initView configures the WebView and
 * starts the load. The chrome client shows that dialog while progress is low. Page script can
 * reach a bridge object named jsInterfaceWheel.
 */
package com.dalvetor.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.ui.dialog.LoadingDialog;

public class SubWebViewActivity extends BaseActivity {

    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.web_view)
    WebView webview;

    private String url;
    private String title;
    /**
     * Made on the main thread, so runnables posted from the bridge, which WebView calls on another
     * thread, run on the UI thread.
     */
    private Handler handler = new Handler();
    private LoadingDialog loadingDialog;


    @Override
    protected void onCreate() {
        setContentView(R.layout.activity_sub_web_view);
        ButterKnife.inject(this);
        // Must exist before initView, whose chrome client uses it on the first progress report.
        loadingDialog = LoadingDialog.createDialog(this);
        initData();
        initView();
    }

    private void initData() {
        // getStringExtra gives null for a missing extra.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvCommonTitleText.setText(title);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings webSettings = webview.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Pages that declare no charset are decoded as GBK.
        webSettings.setDefaultTextEncodingName("GBK");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webview.setInitialScale(35);
        JavaScriptInterface myJavaScriptInterface = new JavaScriptInterface(mContext);
        // Only methods annotated with JavascriptInterface are callable from the page through this
        // name.
        webview.addJavascriptInterface(myJavaScriptInterface, "jsInterfaceWheel");
        //加载进度对话框
        webview.setWebChromeClient(getLoadingDialogChromeClient());

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Loading starts after both clients are set, so early progress reports reach the dialog
        // logic.
        webview.loadUrl(url);

    }


    private WebChromeClient getLoadingDialogChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                try {
                    // For example, progress 30 shows the dialog once, since isShowing blocks
                    // repeat calls, and 80 or 100 dismisses it; failures from show or dismiss are
                    // swallowed.
                    if (progress < 80 && !loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    if (progress >= 80) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {

                }

            }
        };
    }

    /**
     * Js传递方法的定义
     */
    public class JavaScriptInterface {
        Context mContext;

        JavaScriptInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void transJson(final String statusJs) {
            handler.post(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

    }

}
