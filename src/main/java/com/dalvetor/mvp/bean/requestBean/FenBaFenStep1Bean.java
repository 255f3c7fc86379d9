/*
 * Pairs two display strings for one grid cell. Both are free text, so money is never parsed and
 * except is not checked against any range.
 */
package com.dalvetor.mvp.bean.requestBean;

/**
 * One slot of the step 1 grid: the instalment amount (money) for a number of periods (except, e.g. "18"). Not sent.
 */
public class FenBaFenStep1Bean {
    String money;
    String except;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getExcept() {
        return except;
    }

    public void setExcept(String except) {
        this.except = except;
    }
}
