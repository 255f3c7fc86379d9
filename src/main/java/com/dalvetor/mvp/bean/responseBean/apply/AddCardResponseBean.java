/*
 * Adds a keyId string, with plain accessors, to the fields inherited from BaseResponseInfo.
 */
package com.dalvetor.mvp.bean.responseBean.apply;

import com.dalvetor.mvp.bean.BaseResponseInfo;

public class AddCardResponseBean extends BaseResponseInfo {

	String keyId;

	public String getKeyId() {
		return keyId;
	}

	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}

}
