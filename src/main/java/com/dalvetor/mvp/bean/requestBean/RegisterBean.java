/*
 * Request body for registration, holding three strings: the phone, a verification code and mtId.
 * The fields are package-private, so code in this package can also set them directly.
 */
package com.dalvetor.mvp.bean.requestBean;

public class RegisterBean {
   String phone;
   String  vertifyCode;
   String mtId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVertifyCode() {
        return vertifyCode;
    }

    public void setVertifyCode(String vertifyCode) {
        this.vertifyCode = vertifyCode;
    }

    public String getMtId() {
        return mtId;
    }

    public void setMtId(String mtId) {
        this.mtId = mtId;
    }
}
