/*
 * Holds two input checks: a phone number passes on length 11 alone, and a card number passes when
 * it is wholly 16 to 19 digits.
 */
package com.dalvetor.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonCheckUtil {
    public static boolean checkPhoneNum(String phoneNum) {
        return phoneNum.length() == 11? true:false;
    }

    public static boolean checkBankNum(String cardNum) {
        Pattern p = Pattern.compile("[0-9]{16,19}", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(cardNum);
        return m.matches();

    }
}
