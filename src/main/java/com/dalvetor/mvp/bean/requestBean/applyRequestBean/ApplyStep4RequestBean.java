/*
 * Holds applyId, the amount, the period count and the submission flag as strings, with plain
 * accessors.
 */
package com.dalvetor.mvp.bean.requestBean.applyRequestBean;

public class ApplyStep4RequestBean {

	 String applyId;      //申请编号
	 /**
	  * Amount and periods are Strings, so nothing here parses them or checks their range, and a
	  * value such as "12" is stored as text.
	  */
	 String applyAmount;  //申请金额
	 String periods;      //分期期数
	 String isApplied;

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getApplyAmount() {
		return applyAmount;
	}

	public void setApplyAmount(String applyAmount) {
		this.applyAmount = applyAmount;
	}

	public String getPeriods() {
		return periods;
	}

	public void setPeriods(String periods) {
		this.periods = periods;
	}

	public String getIsApplied() {
		return isApplied;
	}

	public void setIsApplied(String isApplied) {
		this.isApplied = isApplied;
	}

}
