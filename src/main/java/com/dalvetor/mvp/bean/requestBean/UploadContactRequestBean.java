/*
 * Request body for uploading a user's address book: three identifying strings (isAddrList, imei,
 * uid) and a list of contacts. Each contact has a name and its own list of numbers, and each
 * number carries a type string. The nested classes are static, so the whole tree is built
 * bottom-up with setters and then attached through setUserContactList.
 */
package com.dalvetor.mvp.bean.requestBean;

import java.util.List;

public class UploadContactRequestBean {

    /**
     * Kept as a String rather than a boolean, so whatever text the caller sets is sent as is.
     */
    private String isAddrList;
    private String imei;
    private String uid;
    /**
     * Null until setUserContactList is called; the setter keeps the caller's list reference
     * without copying it.
     */
    private List<UserContactListEntity> userContactList;

    public void setIsAddrList(String isAddrList) {
        this.isAddrList = isAddrList;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserContactList(List<UserContactListEntity> userContactList) {
        this.userContactList = userContactList;
    }

    public String getIsAddrList() {
        return isAddrList;
    }

    public String getImei() {
        return imei;
    }

    public String getUid() {
        return uid;
    }

    public List<UserContactListEntity> getUserContactList() {
        return userContactList;
    }

    /**
     * One entry per contact, grouping all of that contact's numbers under a single name.
     */
    public static class UserContactListEntity {

        private String contactsName;
        /**
         * Holds several numbers for one name, so a contact with a mobile and a home number is one
         * entry with two list items.
         */
        private List<ContactNumberListEntity> contactNumberList;

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public void setContactNumberList(List<ContactNumberListEntity> contactNumberList) {
            this.contactNumberList = contactNumberList;
        }

        public String getContactsName() {
            return contactsName;
        }

        public List<ContactNumberListEntity> getContactNumberList() {
            return contactNumberList;
        }

        public static class ContactNumberListEntity {

            private String phoneNumber;
            /**
             * The type is free text; nothing here limits it to a fixed set of values.
             */
            private String numberType;

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public void setNumberType(String numberType) {
                this.numberType = numberType;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getNumberType() {
                return numberType;
            }
        }
    }
}
