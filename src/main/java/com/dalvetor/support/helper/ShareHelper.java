/*
 * configPlatforms registers the app with the QQ and WeChat SDKs. share sends plain text through an
 * ACTION_SEND intent aimed at a platform's package.
 */
package com.dalvetor.support.helper;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * 分享：平台即该平台应用的包名，文字通过系统分享交给该应用；未安装时让用户自选应用。
 */
public class ShareHelper {
    public static final String WECHAT = "com.tencent.mm";
    /** 朋友圈也在微信的分享页里选 */
    public static final String WECHAT_CIRCLE = WECHAT;
    public static final String QQ = "com.tencent.mobileqq";
    public static final String WEIBO = "com.sina.weibo";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 向 QQ、微信 SDK 注册本应用
     */
    public void configPlatforms(Activity activity) {
        Tencent.createInstance(QQ_APP_ID, activity.getApplicationContext());
        // The true argument asks the WeChat SDK to check the app signature, and registerApp then
        // uses the same id.
        WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID, true).registerApp(WECHAT_APP_ID);
    }

    public void share(Activity activity, String platform, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(platform);
        // A null from resolveActivity is the not-installed case. Clearing the package before
        // wrapping lets the chooser list every app that accepts plain text.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = Intent.createChooser(intent.setPackage(null), "分享到");
        }
        activity.startActivity(intent);
    }
}
