/*
 * Gathers the pay password recovery inputs through setters. FindPayPwdRequestBean$$Parcelable
 * reads and writes these fields directly, in the order they are declared here. phone is the only
 * field with a getter, and the rest are reached by that direct field access. A setter left
 * uncalled leaves its field null, and that null survives the parcel round trip.
 */
package com.dalvetor.mvp.bean.requestBean;

import org.parceler.Parcel;

/**
 * Forgotten pay password check: the chosen card, the holder's identity and the SMS code. Travels
 * from SetBankCardInfoActivity to MsgCodeActivity through Parceler, so the fields stay
 * package-private for FindPayPwdRequestBean$$Parcelable.
 */
@Parcel
public class FindPayPwdRequestBean {
    String uid;
    String bankCardId;
    String bankCardNo;
    String phone;
    String realName;
    String userIdCardNo;
    String mtId;
    String validateCode;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserIdCardNo(String userIdCardNo) {
        this.userIdCardNo = userIdCardNo;
    }

    public void setMtId(String mtId) {
        this.mtId = mtId;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
