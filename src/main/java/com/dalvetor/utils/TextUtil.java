package com.dalvetor.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**文本处理类  格式化金额钱
 */
public class TextUtil {

    private static DecimalFormat dfs = null;

    /**
     * 格式化金额  四舍五入到小数点后两位(金额为字符串类型)
     * @param money
     * @return
     */
    public static String formatMoney(String money){
        // Null or empty becomes 0. Non-numeric text throws NumberFormatException. Rounding is
        // HALF_EVEN, so 0.125 gives 0.12, and "#0" keeps a leading zero, as in 0.50.
        double count = Double.valueOf(TextUtils.isEmpty(money) ? "0" : money);
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(count);
    }

    /**
     * 格式化金额  四舍五入到小数点后两位(金额为double类型)
     * @param money
     * @return
     */
    public static String formatMoney(double money){
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(money);
    }
    /**
     * 格式化金额  四舍五入到整数(金额为double类型)
     * @param money
     * @return
     */
    public static String formatMoneyToInt(double money){
        // HALF_EVEN: 2.5 gives 2 and 3.5 gives 4.
        DecimalFormat df = new DecimalFormat("#0");
        return df.format(money);
    }

    /**
     * 格式化金额  四舍五入到小数点后两位(金额为String类型)，返回double类型
     * @param money
     * @return
     */
    public static double formatMoneyToDouble(String money){
        return Double.valueOf(formatMoney(money));
    }

    /**
     * 格式化金额  四舍五入到小数点后两位(金额为double类型)，返回double类型
     * @param money
     * @return
     */
    public static double formatMoneyToDouble(double money){
        return Double.valueOf(formatMoney(money));
    }




    /**
     * Zero is special-cased. The pattern keeps one integer digit, so 0.5 gives 0.50.
     * Example: 12345.6 gives 12,345.60.
     */
    public static String formatMoneyTO32(double text) {
        String string;
       if(text==0){
           string="0.00";
       }else {
           DecimalFormat myformat = new DecimalFormat();
           myformat.applyPattern("##,##0.00");
           string = myformat.format(text);
       }
        return string;
    }
    /**
     * Only the exact text 0.00 is special-cased. "0" goes through the pattern and gives 0.00.
     * Non-numeric text throws.
     */
    public static String formatMoneyTO32(String text) {
        String string;
        if(text!=null && text.equals("0.00")){
            string="0.00";
        }else {
            DecimalFormat myformat = new DecimalFormat();
            myformat.applyPattern("##,##0.00");
            string = myformat.format(Double.valueOf(text));
        }
        return string;
    }

    /**
     * Groups thousands and rounds HALF_EVEN, so 1234567.5 gives 1,234,568.
     */
    public static String formatMoneyTO30(double text) {
        DecimalFormat myformat = new DecimalFormat();
        myformat.applyPattern("##,###");
        return myformat.format(text);
    }

    /**
     * 格式化金额  小数部分字体缩小处理
     *
     * @param money
     * @return
     */
    public static SpannableString formatMoneyScaleX(String money) {
        // Digits after the first dot are drawn at 70% size. Text without a dot is left as is.
        if (TextUtils.isEmpty(money)) {
            money = "0.00";
        }
        SpannableString ss = new SpannableString(money);
        int i = money.indexOf(".");
        if (i != -1) {
            RelativeSizeSpan scaleSizeSpan = new RelativeSizeSpan(0.7f);
            ss.setSpan(scaleSizeSpan, i + 1, money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * 姓名脱敏
     */
    public static String changeName(String name){
        // Only a first character in the range U+4E00 to U+9FA5 becomes *. The rest is kept, and a
        // name starting with a Latin letter is unchanged.
        String newName = "";
        if(TextUtils.isEmpty(name)){
            newName = "";
        }else {
            // 取姓名的头一位
            String front = name.substring(0, 1);

            String end = name.substring(1, name.length());

            //头一位的汉字变成*，再加上其余部分赋值给  newName 这个变量
            newName = front.replaceAll("[\\u4E00-\\u9FA5]", "*") + end;
        }

        return  newName;
    }

    /**
     * 去除身份证信息
     *
     * @param id
     */
    public static String changeID(String id){
        // Keeps the first six and last four characters and turns digits in between into *, while
        // an X in the middle stays. Non-empty input shorter than ten characters makes substring
        // throw.
        String idCard= "";
        if(TextUtils.isEmpty(id)){
            idCard = "";
        }else{
            // 取身份证号的头6位数
            String front = id.substring(0, 6);
            // 取尾巴4位
            String end = id.substring(id.length()-4, id.length());
            // 将 中间进行处理 去头去尾 剩下中间位数，方便进行中间进行*号转化
            String middle = id.substring(6, id.length()-4);
            // 将中间数全部，都变成*
            String newMiddle = middle.replaceAll("\\d", "*");
            //将所有身份证号的元素，全部加起来赋值给 idCard变量
            idCard = front + newMiddle + end;
        }
        return idCard;
    }

    /**
     * 手机号码脱敏
     * @param phone 手机号
     * @return
     */
    public static String changePhoneNum(String phone) {
        // Null or shorter than seven comes back unchanged. Keeps the first three and last four
        // characters, so 13812345678 becomes 138****5678.
        if (phone == null||phone.length()<7){
        }else
        {   // 取手机号的头3位数
            String    front  = phone.substring(0, 3);
            // 取尾巴4位
            String    end    = phone.substring(phone.length() - 4, phone.length());
            // 将 中间进行处理 去头去尾 剩下中间位数，方便进行中间进行*号转化
            String    middle = phone.substring(3, phone.length() - 4);
            // 将中间数全部，都变成*
            String newMiddle = middle.replaceAll("\\d", "*");
            //将所有手机号的元素，全部加起来赋值给  phone 这个变量
            phone = front + newMiddle + end;
        }
        return phone;
    }

    /**
     * 银行卡号脱敏 格式为[五洲农商银行（全渠道）(尾号2222)]
     * @param bankName  银行卡名称
     * @param bankNum   银行卡号
     * @return
     */
    public static String formatBankInfo(String bankName,String bankNum){
        // bankNum needs at least four characters. Example: a number ending 2222 gives
        // bankName(尾号2222).
        StringBuilder sb = new StringBuilder();
        sb.append(bankName).append("(尾号")
                .append(bankNum.substring(bankNum.length() - 4, bankNum.length()))
                .append(")");
        return sb.toString();
    }

    /**
     * 格式化 几十万、或几百万的钱
     * @param money
     * @return
     */
    public static String formatToWanUnit(String money){
        // Divides by 10,000 and shows two decimals with the 万 suffix. Example: 1234567 gives
        // 123.46万.
        double count = Double.valueOf(TextUtils.isEmpty(money) ? "0" : money);
        count /= 10000;
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(count) + "万";
    }

    public static String formatToWanUnit(double money){
        double count = money/10000;
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(count) + "万";
    }

    /**
     * Empty gives 0.00. Otherwise rounds to two decimals and groups the integer part, so
     * 1234567.891 gives 1,234,567.89.
     */
    public static String formatTOComma(String money){
        Log.e("formatTOComma",String.valueOf(money) );
        if(TextUtils.isEmpty(money)){
             return "0.00";
        }
        //按小数点拆分 0:整数部分 1：小数部分
        String[] monies = formatMoney(money).split("\\.");
        String money_str_left = monies[0];
        String money_str_rigt = monies.length > 1 ? monies[1] : "00";
        return addComma(money_str_left) + "." + money_str_rigt;
    }


    /**
     * 往字符串添加逗号
     * @param str 原字符串
     * @return 加逗号之后的字符串
     */
    private static String addComma(String str){
        // Reverses, cuts into groups of three, joins them with commas, then reverses back.
        // Example: 1234567 becomes 7654321, then 765,432,1, then 1,234,567. A minus sign is
        // kept out of the groups.
        if (str.startsWith("-")) {
            return "-" + addComma(str.substring(1));
        }
        String strTemp="";
        String temp="";
        //倒叙
        temp=new StringBuilder(str).reverse().toString();

        for (int i=0;i<temp.length();i++){
            // When the length is a multiple of three, the break comes after a trailing comma with
            // an empty tail, and the check below strips it.
            if(i*3+3>temp.length()){
                strTemp+=temp.substring(i*3,temp.length());
                break;
            }
            strTemp+=temp.substring(i*3,i*3+3)+",";
        }
        //end skip comm
        if(strTemp.endsWith(",")){
            strTemp=strTemp.substring(0,strTemp.length()-1);
        }
        //reverse again
        return new StringBuilder(strTemp).reverse().toString();
    }

    /**
     * 智能格式化 1w 以下不处理   1W 以上保留两位小数
     *
     * @param money
     * @return
     */
    public static String intelligentFormatToWanUnit(double money) {

        // Below 10,000 the amount shows plainly with two decimals, and from 10,000 up it switches
        // to 万. Example: 9999.5 gives 9999.50 and 25000 gives 2.50万.
        if (money < 10000) {
            return formatMoney("" + money);
        } else {
            return formatToWanUnit(money);
        }
    }

    /**
     * Returns one shared instance. Every call reapplies FLOOR and the new pattern, so a format
     * kept from an earlier call changes too.
     */
    public static DecimalFormat format(String pattern) {
        if (null == dfs) {
            dfs = new DecimalFormat();
        }
        dfs.setRoundingMode(RoundingMode.FLOOR);
        dfs.applyPattern(pattern);
        return dfs;
    }
}
