/*
 * Carries only applyId, and nothing else about the application is sent. An unset applyId stays
 * null.
 */
package com.dalvetor.mvp.bean.requestBean.applyRequestBean;

/**
 * Asks for the instalment plan of the application applyId (its amount, periods and merchant rate).
 */
public class ShowApplyPlanRequestBean {
    String applyId;

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
