/*
 * Request body for the first login step, holding one phone string.
 */
package com.dalvetor.mvp.bean.requestBean;

public class LoginStep1RequestBean {
    String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
