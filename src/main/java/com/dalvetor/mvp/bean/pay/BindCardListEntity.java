/*
 * Holds one bound bank card: the reserve mobile, a short number, the bank code and name, the card
 * number, the recharge and deposit totals, an availability value, a card code and a user code,
 * each with a getter and a setter.
 */
package com.dalvetor.mvp.bean.pay;

import org.parceler.Parcel;

/**
 * 绑定的银行卡的信息
 */
@Parcel
public class BindCardListEntity {

    /**
     * The fields stay package-private because BindCardListEntity$$Parcelable in this package reads
     * and writes them directly; making them private would break that wrapper.
     */
    String reserveMobile;
    String shortNumber;
    String bankCode;
    String bankCardNumber;
    /**
     * totalRechargeAmount is an int while totalDepositAmount is a string, so the two totals can't
     * be added without first parsing the deposit.
     */
    int totalRechargeAmount;
    String totalDepositAmount;
    String bankName;
    /**
     * isAvaliable is held as text, not a boolean, and its getter and setter use the same spelling
     * as the field.
     */
    String isAvaliable;
    String userCardCode;
    int userCode;

    public String getUserCardCode() {
        return userCardCode;
    }

    public String getShortNumber() {
        return shortNumber;
    }

    public int getTotalRechargeAmount() {
        return totalRechargeAmount;
    }

    public String getReserveMobile() {
        return reserveMobile;
    }

    public int getUserCode() {
        return userCode;
    }

    public String getTotalDepositAmount() {
        return totalDepositAmount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getIsAvaliable() {
        return isAvaliable;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIsAvaliable(String isAvaliable) {
        this.isAvaliable = isAvaliable;
    }

    public void setReserveMobile(String reserveMobile) {
        this.reserveMobile = reserveMobile;
    }

    public void setShortNumber(String shortNumber) {
        this.shortNumber = shortNumber;
    }

    public void setTotalDepositAmount(String totalDepositAmount) {
        this.totalDepositAmount = totalDepositAmount;
    }

    public void setTotalRechargeAmount(int totalRechargeAmount) {
        this.totalRechargeAmount = totalRechargeAmount;
    }

    public void setUserCardCode(String userCardCode) {
        this.userCardCode = userCardCode;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }
}
