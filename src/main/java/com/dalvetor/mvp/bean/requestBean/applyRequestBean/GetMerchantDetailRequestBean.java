/*
 * Wraps the merchant number mbid, and getMid reads that same mbid field.
 */
package com.dalvetor.mvp.bean.requestBean.applyRequestBean;

public class GetMerchantDetailRequestBean {
	    
	String mbid;  //商户编号

	public String getMid() {
		return mbid;
	}

	public void setMbid(String mbid) {
		this.mbid = mbid;
	}

}
