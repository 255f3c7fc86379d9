/*
 * One bean serves both binding and deleting, so callers set only the fields their call needs and
 * the rest stay null. cardPhone is the only field with a getter, and all the others are write-only
 * through the public API. Every field is a String, so the whole bean can be serialized into an
 * Intent extra without extra work.
 */
package com.dalvetor.mvp.bean.requestBean.bankCardRequestBean;

/**
 * Binds a card to user uid for the application applyId, or names the card id to delete. cardType as in BankCardInfoBean ("common" debit, "credit"); cvv2 and term for credit cards.
 * Outside an application the SMS code (mtId, validateCode) sent to cardPhone confirms it; the bean travels to BindCardCodeActivity
 * as a Serializable extra.
 */
public class BankCardRequestbean implements java.io.Serializable {
    /**
     * id is set only to name a card for deletion; binding leaves it null.
     */
    String id;
    String uid;
    String applyId;
    String cardNum;
    String cardPhone;
    String cardType;
    String cardName;
    String bankName;
    String bankCode;
    /**
     * Nothing here ties cvv2 and term to cardType, so a debit card bean may still carry them if
     * they were set.
     */
    String cvv2;
    String term;
    /**
     * mtId and validateCode are set apart from the card fields and stay null when no SMS code is
     * involved.
     */
    String mtId;
    String validateCode;

    public String getCardPhone() {
        return cardPhone;
    }

    public void setMtId(String mtId) {
        this.mtId = mtId;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardPhone(String cardPhone) {
        this.cardPhone = cardPhone;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public void setTerm(String term) {
        this.term = term;
    }
}
