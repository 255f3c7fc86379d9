/*
 * Masks, checks and formats phone numbers. changePhoneNum and hidePhoneNum both write the same
 * static fields, including newPhone, which each returns. formatPhone inserts dashes after the
 * third and seventh characters.
 */
package com.dalvetor.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 处理手机号有关的类
 */

public class PhoneNumUtils {

    private static String newPhone;
    private static String end;
    private static String front;
    private static String middle;
    private static String newMiddle;


    public static String changePhoneNum(String phone) {
        // Null, empty or up to six characters gives an empty string.
        if (TextUtils.isEmpty(phone) || phone.length() <= 6) {
            return "";
        } else {
            // 取手机号的头3位数
            front = phone.substring(0, 3);
            // 取尾巴3位
            end = phone.substring(phone.length() - 3, phone.length());
            // 将 中间进行处理 去头去尾 剩下中间位数，方便进行中间进行*号转化

            middle = phone.substring(3, phone.length() - 3);
            // 将中间数全部，都变成*
            newMiddle = middle.replaceAll("\\d", "*");
            //将所有手机号的元素，全部加起来赋值给  newPhone 这个变量
            newPhone = front + newMiddle + end;
        }
        // Keeps three characters at each end and masks the digits in between: 13812345678 becomes
        // 138*****678; non-digit characters in the middle stay as they are.
        return newPhone;
    }

    public static boolean isPhoneFormatRight(String phone) {
        // Eleven digits starting with 1 and then 3, 4, 5, 7 or 8: 13812345678 passes, 12812345678
        // fails.
        Pattern p = Pattern.compile("[1][34578]\\d{9}", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(phone);
        return m.matches();

    }

    public static String hidePhoneNum(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() <= 6) {
            return "";
        } else {
            // 取手机号的头3位数
            front = phone.substring(0, 3);
            // 取尾巴4位
            end = phone.substring(phone.length() - 4, phone.length());
            // 将 中间进行处理 去头去尾 剩下中间位数，方便进行中间进行*号转化

            middle = phone.substring(3, phone.length() - 3);
            // 将中间数全部，都变成*
            newMiddle = middle.replaceAll("\\d", "*");
            //只保留尾4位赋值给  newPhone 这个变量
            newPhone = end;
        }
        // Only the last four characters come back: 13812345678 returns 5678.
        return newPhone;

    }

    public static String formatPhone(String content) {
        String newPhone = "";
        // Characters beyond the eleventh are dropped; 1381234 gives 138-1234, 13812345678 gives
        // 138-1234-5678, and three characters or fewer give an empty string.
        if (content.length() > 11) {
            String firstString = content.substring(0, 3);
            String middlestring = content.substring(3, 7);
            String endString = content.substring(7, 11);
            newPhone = firstString + "-" + middlestring + "-" + endString;
        } else if (content.length() > 7) {
            String firstString = content.substring(0, 3);
            String middlestring = content.substring(3, 7);
            String endString = content.substring(7, content.length());
            newPhone = firstString + "-" + middlestring + "-" + endString;
        } else if (content.length() > 3) {
            String firstString = content.substring(0, 3);
            String endString = content.substring(3, content.length());
            newPhone = firstString + "-" + endString;
        }
        return newPhone;
    }
}
