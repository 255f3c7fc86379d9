/*
 * Carries one administrative-division code, codeNo, as a string with a plain getter and setter.
 */
package com.dalvetor.mvp.bean.requestBean.areaRequestBean;

public class AreaListRequestBean {

	String codeNo;  //行政区划编号

	public String getCodeNo() {
		return codeNo;
	}

	public void setCodeNo(String codeNo) {
		this.codeNo = codeNo;
	}

}
