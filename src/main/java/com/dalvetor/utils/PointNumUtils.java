/*
 * Formats numeric strings and doubles with DecimalFormat, whose default HALF_EVEN rounding applies
 * after any BigDecimal step.
 */
package com.dalvetor.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PointNumUtils {


    public PointNumUtils() {
    }

    /***
     * @param str 需要处理的string
     *            该类主要是将string转化为小数点2位的样式
     * @return 返回参数是一个小数点2位的String
     */
    public static String PointNum(String str) {

        if (TextUtils.isEmpty(str)) {
            str = "0.00";
        }

        // Non-numeric text throws NumberFormatException; under half-even 2.345 formats as 2.34 and
        // 2.355 as 2.36.
        BigDecimal strDec = new BigDecimal(str);
        DecimalFormat myformat = new DecimalFormat("0.00");
        return myformat.format(strDec);
    }

    /***
     * @param str 需要处理的string
     *            该类主要是将string转化为整数样式
     * @return 返回参数是一个不带小数点的String
     */
    public static String RemovePoint(String str) {
        // There is no empty check here; 2.5 gives 2 and 3.5 gives 4.
        BigDecimal strDec = new BigDecimal(str);
        DecimalFormat myformat = new DecimalFormat("0");
        return myformat.format(strDec);
    }

    /***
     * @param number 需要处理的数字
     * @param i      （保留几位小数点 ）
     * @return 最后的数字会变成键入的数字除以1（向上保留i位小数 ）后取整
     */
    public static String getCeil(double number, int i) {
        BigDecimal bigDec = new BigDecimal(String.valueOf(number));
        // Rounds up to i decimals, then the "0" pattern rounds again to an integer: 2.341 with i =
        // 2 becomes 2.35, then 2.
        bigDec = bigDec.divide(BigDecimal.ONE, i, BigDecimal.ROUND_CEILING);
        DecimalFormat myformat = new DecimalFormat("0");
        return myformat.format(bigDec);

    }
}
