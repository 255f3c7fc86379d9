/*
 * Makes random four-digit codes as int arrays and compares typed text with one.
 */
package com.dalvetor.utils;

import java.util.Random;

/**
 * 图形验证码
 */
public class CheckUtil {
    private static final Random random = new Random();

    /**
     * 新的4位验证码，每位 0-9
     */
    public static int[] getCheckNum() {
        int[] nums = new int[4];
        for (int i = 0; i < nums.length; i++) {
            nums[i] = random.nextInt(10);
        }
        return nums;
    }

    /**
     * 输入与验证码各位依次拼起来相同时为 true
     */
    public static boolean checkNum(String input, int[] checkNum) {
        if (input == null || checkNum == null) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        for (int n : checkNum) {
            sb.append(n);
        }
        // Digits are joined as text, so {0,4,7,1} must be typed as 0471; the leading zero counts.
        return input.trim().equals(sb.toString());
    }
}
