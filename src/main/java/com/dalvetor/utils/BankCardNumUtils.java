/*
 * Turns a bank card number into a short display form that keeps only its last four characters.
 */
package com.dalvetor.utils;

import android.text.TextUtils;

/**
 * 将银行卡进行处理 <br/>
 * 1、去头去尾，剩下中间位数
 * 2、将中间数字改成*号
 * 3、只返回尾4位
 */
public class BankCardNumUtils {
    private static String front;
    private static String end;
    private static String middle;
    private static String newMiddle;
    private static String newNum;

    public static String hideBankNum(String bankCardNum) {
        // Null, empty or at most six characters gives an empty string, which also keeps the
        // substring calls below in range.
        if (TextUtils.isEmpty(bankCardNum) || bankCardNum.length() <= 6) {
            return "";
        }
        // 取银行卡号的头4位
        front = bankCardNum.substring(0, 4);
        // 取银行卡号的尾4位
        end = bankCardNum.substring(bankCardNum.length() - 4, bankCardNum.length());
        // 取银行卡号的中间位数，取头去尾（排除头3位，排除尾3位）
        middle = bankCardNum.substring(3, bankCardNum.length() - 3);
        // 把取出来的银行卡号中间数字全部改成*号
        newMiddle = middle.replaceAll("\\d", "*");
        // Only the last four characters come back: 6222021234567890 returns 7890. The pieces are
        // kept in static fields shared by all callers.
        newNum = end;
        return newNum;
    }

}
