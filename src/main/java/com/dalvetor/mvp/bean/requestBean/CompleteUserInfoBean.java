/*
 * Request body for completing a user's details: ten int fields for identity, work, income, address
 * and contact, plus a list of emergency-contact entries. Each entry is a static nested
 * UserECbeanEntity holding a relation code, a name and a phone. Callers build it with setters, and
 * no value is checked here.
 */
package com.dalvetor.mvp.bean.requestBean;

import java.util.List;

/**
 * 完善用户详细信息
 */

public class CompleteUserInfoBean {

    /**
     * Every scalar field is a Java int, so unset ones read as 0 and each can hold at most
     * 2147483647.
     */
    private int name;
    private int idcard;
    private int job;
    private int unitName;
    private int unitAddress;
    private int civilState;
    private int afterTaxIn;
    private int address;
    private int uid;
    /**
     * As an int, phone can hold no more than ten digits, since 2147483647 is the largest int
     * value.
     */
    private int phone;
    /**
     * Null until setUserECbean is called; the setter stores the caller's list reference, so later
     * changes to that list show up here.
     */
    private List<UserECbeanEntity> userECbean;

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getIdcard() {
        return idcard;
    }

    public void setIdcard(int idcard) {
        this.idcard = idcard;
    }

    public int getJob() {
        return job;
    }

    public void setJob(int job) {
        this.job = job;
    }

    public int getUnitName() {
        return unitName;
    }

    public void setUnitName(int unitName) {
        this.unitName = unitName;
    }

    public int getUnitAddress() {
        return unitAddress;
    }

    public void setUnitAddress(int unitAddress) {
        this.unitAddress = unitAddress;
    }

    public int getCivilState() {
        return civilState;
    }

    public void setCivilState(int civilState) {
        this.civilState = civilState;
    }

    public int getAfterTaxIn() {
        return afterTaxIn;
    }

    public void setAfterTaxIn(int afterTaxIn) {
        this.afterTaxIn = afterTaxIn;
    }

    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setPhone(int phone) {
        this.phone = phone;
    }

    public void setUserECbean(List<UserECbeanEntity> userECbean) {
        this.userECbean = userECbean;
    }

    public int getUid() {
        return uid;
    }

    public int getPhone() {
        return phone;
    }

    public List<UserECbeanEntity> getUserECbean() {
        return userECbean;
    }

    /**
     * Static nested, so entries can be created without a CompleteUserInfoBean instance.
     */
    public static class UserECbeanEntity {

        /**
         * Field names start with capital letters as written; Relation and Phone are ints and read
         * as 0 when unset.
         */
        private int Relation;
        private String Name;
        private int Phone;

        public void setRelation(int Relation) {
            this.Relation = Relation;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setPhone(int Phone) {
            this.Phone = Phone;
        }

        public int getRelation() {
            return Relation;
        }

        public String getName() {
            return Name;
        }

        public int getPhone() {
            return Phone;
        }
    }
}
