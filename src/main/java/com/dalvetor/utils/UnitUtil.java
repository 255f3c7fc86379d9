/*
 * Masks a company name to its first two characters plus ****: a blank name gives empty text, and
 * one character gives ****.
 */
package com.dalvetor.utils;

public class UnitUtil {
    /**
     * 企业名隐藏
     *
     * @param company 企业名
     * @return 隐藏后企业名
     */
    public static String unitHide(String company) {
        if (StringUtils.isBlank(company)) {
            return "";
        }
        if (company.length() >= 2) {
            return company.substring(0, 2) + "****";
        }
        return "****";
    }
}
