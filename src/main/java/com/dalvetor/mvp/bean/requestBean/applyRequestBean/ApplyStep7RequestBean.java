/*
 * isApplied is a free-text flag. This bean neither defaults nor checks it, so leaving it unset
 * means null.
 */
package com.dalvetor.mvp.bean.requestBean.applyRequestBean;

/**
 * Final submission of the application applyId.
 */
public class ApplyStep7RequestBean {
    String applyId;
    String isApplied;

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setIsApplied(String isApplied) {
        this.isApplied = isApplied;
    }
}
