/*
 * Holds the strings for one step of an application, keyed by applyId: identity details, image
 * URLs, a submission flag, and the terminal type and blackBox values. Each field is read and
 * written through its own getter and setter, with no checks.
 */
package com.dalvetor.mvp.bean.requestBean.applyRequestBean;

public class ApplyStep2RequestBean {
	String applyId;
	String realName; //姓名
	String idCardNo;//身份证号
	String idCardUrl;//身份证

	String headUrl;//头像
	/**
	 * Kept as a String rather than a boolean, so any text or null passes through unchanged, and
	 * every field here starts as null until it is set.
	 */
	String isApplied;//是否提交

	public String getBlackBox() {
		return blackBox;
	}

	public void setBlackBox(String blackBox) {
		this.blackBox = blackBox;
	}

	String blackBox;

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	String terminalType;

	public String getIsApplied() {
		return isApplied;
	}
	
	public void setIsApplied(String isApplied) {
		this.isApplied = isApplied;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getRealName() {
		return realName;
	}
	
	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getIdCardNo() {
		return idCardNo;
	}
	
	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}
	
	public String getIdCardUrl() {
		return idCardUrl;
	}
	
	public void setIdCardUrl(String idCardUrl) {
		this.idCardUrl = idCardUrl;
	}
	
	public String getHeadUrl() {
		return headUrl;
	}
	
	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}
	
	
	
	

}
