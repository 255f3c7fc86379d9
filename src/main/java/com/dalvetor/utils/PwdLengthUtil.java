/*
 * Accepts an empty password or one of exactly six characters; any other length fails, and a null
 * argument throws.
 */
package com.dalvetor.utils;

public class PwdLengthUtil {
    /***
     * 判断是不是6为密码，或者是空，则继续提交，否则提示
     * @param pwd
     */
    public static boolean checkLength(String pwd){
        if(pwd.length()>0){
            if (pwd.length() == 6) {
                return true;
            }else{
                return false;
            }
        }else{
            return true;

        }
    }
}
