/*
 * Uploads one local file to a URL as an asynchronous multipart post under the form field name
 * file, and reports the outcome through the given callback.
 */
package com.dalvetor.ui.widget;

import com.dalvetor.support.helper.OkHttpClientManager;

import java.io.File;

public class PostMultipart {
    public PostMultipart() {
    }

    /**
     * 参数：url 地址
     * filePath 文件地址
     * resultCallback http回调接口
     */
    public static void run(String url, String filePath,OkHttpClientManager.ResultCallback resultCallback) throws Exception {
        File file = new File(filePath);
        OkHttpClientManager.postAsyn(url,resultCallback,file,"file");
    }

}
