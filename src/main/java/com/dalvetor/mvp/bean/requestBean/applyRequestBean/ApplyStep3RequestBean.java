/*
 * Carries four strings for another application step: applyId, the merchant number mid, the
 * submission flag and versionType. Its plain getters and setters store whatever they are given,
 * null included.
 */
package com.dalvetor.mvp.bean.requestBean.applyRequestBean;

public class ApplyStep3RequestBean {
	String applyId;     //申请编号
	String mid;     //商户号
	String isApplied;//是否提交
	String versionType;//电子版类型

	public String getVersionType() {
		return versionType;
	}

	public void setVersionType(String versionType) {
		this.versionType = versionType;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getIsApplied() {
		return isApplied;
	}

	public void setIsApplied(String isApplied) {
		this.isApplied = isApplied;
	}

}
