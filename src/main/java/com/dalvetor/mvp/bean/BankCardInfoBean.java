/*
 * Mutable holder for the card details a user types in. Every field is a String set and read
 * through plain accessors, with no checks or defaults, so an unset field stays null.
 */
package com.dalvetor.mvp.bean;

/**
 * A card entered in the card dialogs; cardType "common" (debit) or "credit" (with cvv2 and term).
 */
public class BankCardInfoBean {
    /**
     * cardNum is kept as text, so leading zeros and any spacing survive exactly as entered.
     */
    String cardNum;
    String cardPhone;
    String cardType;
    String cardName;
    String bankName;
    String bankCode;
    /**
     * Nothing here ties cvv2 and term to cardType, so a "common" card may still carry them if they
     * were set.
     */
    String cvv2;
    String term;

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardPhone() {
        return cardPhone;
    }

    public void setCardPhone(String cardPhone) {
        this.cardPhone = cardPhone;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }
}
