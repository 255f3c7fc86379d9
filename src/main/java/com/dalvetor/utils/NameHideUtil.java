/*
 * Masks a person's name by passing it straight to TextUtil.changeName.
 */
package com.dalvetor.utils;

public class NameHideUtil {
    /**
     * 姓名脱敏：姓变成 *，null 返回 ""
     */
    public static String nameHide(String name) {
        return TextUtil.changeName(name);
    }
}
