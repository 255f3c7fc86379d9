/*
 * Carries only the applyId string, which is null until setApplyId is called.
 */
package com.dalvetor.mvp.bean.requestBean.applyRequestBean;

public class ResultlRequestBean {
	String applyId;

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

}
