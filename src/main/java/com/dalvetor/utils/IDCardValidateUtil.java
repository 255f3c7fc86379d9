/*
 * verify works on a normalised copy of the input and returns false at the first failed step; only
 * 18-character numbers reach the weighted checksum.
 */
package com.dalvetor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号校验（GB 11643）：格式、省份代码、出生日期，18位的还校验末位校验码
 */
public class IDCardValidateUtil {
    private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,"
            + "50,51,52,53,54,61,62,63,64,65,71,81,82,91,";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public boolean verify(String id) {
        if (id == null) {
            return false;
        }
        // 输入框可能按 3-3-8-4 分段显示，先去掉空白
        id = id.replaceAll("\\s", "").toUpperCase();
        // Wrapping the prefix in commas matches whole two-digit codes only; the substring relies
        // on the format check passing first.
        if (!NonoBankUtils.isIdCardFormatRight(id) || !PROVINCES.contains("," + id.substring(0, 2) + ",")) {
            return false;
        }
        // 15-character numbers carry a six-digit date and get the 19 century prefix, so 850312
        // becomes 19850312.
        String birth = id.length() == 15 ? "19" + id.substring(6, 12) : id.substring(6, 14);
        if (!isPastDate(birth)) {
            return false;
        }
        if (id.length() == 15) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: a weighted sum of 189 gives 189 % 11 = 2 and the check character X.
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }

    private boolean isPastDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects dates such as February 30 instead of rolling them over.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
