/*
 * Display-only pair of strings for one plan row. The date label is free text and money is never
 * parsed, so formatting is up to the caller.
 */
package com.dalvetor.mvp.bean.requestBean;

/**
 * One row of the repayment plan: data holds the date label (e.g. "10月12日"), money the amount. Not sent.
 */
public class RepayDateBean {
    String data;
    String money;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
