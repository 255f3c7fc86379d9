/*
 * Every conversion uses the Gson that GsonParseUtil.getGson returns, so its settings apply here
 * too.
 */
package com.dalvetor.utils;

/**
 * GsonParseUtil 的简便版：不抛受检异常，共用同一个 Gson。
 */
public class GsonUtils {
    public static <T> T jsonTobean(String json, Class<T> cls) {
        return GsonParseUtil.getGson().fromJson(json, cls);
    }

    public static String beanTojson(Object obj) {
        return GsonParseUtil.getGson().toJson(obj);
    }
}
