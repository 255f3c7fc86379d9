/*
 * Holds the fields sent when an application begins: user id, product code, device, mobile number,
 * city, device position and submission flag. All are strings with plain getters and setters.
 */
package com.dalvetor.mvp.bean.requestBean.applyRequestBean;

public class StartApplyBean {
	/**
	 * Stored as text, so any value or null passes through unchanged.
	 */
	String isApplied; //是否提交
	String uid;
	String prodCode;  //申请产品编号
	String device;     //申请设备
	String mobileNo;  //申请人电话
	String applyCity;  //申请城市
	/**
	 * No format is enforced for the position, so whatever string the caller supplies, or null, is
	 * kept as is.
	 */
	String devicePosition;

	public String getIsApplied() {
		return isApplied;
	}

	public void setIsApplied(String isApplied) {
		this.isApplied = isApplied;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getProdCode() {
		return prodCode;
	}

	public void setProdCode(String prodCode) {
		this.prodCode = prodCode;
	}

	public String getDevice() {
		return device;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getApplyCity() {
		return applyCity;
	}

	public void setApplyCity(String applyCity) {
		this.applyCity = applyCity;
	}

	public String getDevicePosition() {
		return devicePosition;
	}

	public void setDevicePosition(String devicePosition) {
		this.devicePosition = devicePosition;
	}
}
