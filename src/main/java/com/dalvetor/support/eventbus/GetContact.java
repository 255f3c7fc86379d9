/*
 * An event object built with an address-book approval value and an upload flag, both set only in
 * its constructor.
 */
package com.dalvetor.support.eventbus;

//通讯录授权状态
public class GetContact {
    private String addressBookApproved;
    private boolean isUpload;

    public GetContact(String addressBookApproved, boolean isUpload) {
        this.addressBookApproved = addressBookApproved;
        this.isUpload = isUpload;
    }
}
