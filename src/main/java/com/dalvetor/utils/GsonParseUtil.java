/*
 * Parses JSON text into beans or bean lists through one lazily created Gson instance kept in a
 * static field. Both parse methods reject null or empty input before parsing and turn any Gson
 * failure into a plain Exception with a fixed message.
 */
package com.dalvetor.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonParseUtil {
    private static Gson gson;

    /**
     * 获取Gson对象实例
     *
     * @return Gson实例
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * 解析Json数据返回Bean
     *
     * @param responseString 响应字符串
     * @param targetClass    Class类
     * @return
     * @throws Exception
     */
    public static <T> T parseBeanFromJson(String responseString, Class<T> targetClass) throws Exception {
        if (TextUtils.isEmpty(responseString)) {
            throw new Exception("ResponseString cannot be null or empty");
        }
        try {
            return getGson().fromJson(responseString, targetClass);
        } catch (Exception e) {
            // The Gson exception is replaced, so callers see only this message and not the detail
            // of the parse error.
            throw new Exception("Parse bean from responseString error");
        }
    }

    /**
     * 解析Json数据返回Bean List集合
     *
     * @param responseString 响应字符串
     * @param typeToken      响应Bean
     * @return
     * @throws Exception
     */
    public static <T> List<T> parseBeanFromJson(String responseString, TypeToken<List<T>> typeToken) throws Exception {
        if (TextUtils.isEmpty(responseString)) {
            throw new Exception("ResponseString cannot be null or empty");
        }
        try {
            // The type comes from the token, so the generic element type survives erasure: new
            // TypeToken<List<Foo>>(){} yields a List whose elements are Foo.
            return getGson().fromJson(responseString, typeToken.getType());
        } catch (Exception e) {
            throw new Exception("Parse bean from responseString error");
        }
    }
}
