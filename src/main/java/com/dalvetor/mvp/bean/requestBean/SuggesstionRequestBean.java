/*
 * Setter-only request body. contact is free text, so no phone or address format is checked, and an
 * unset field stays null.
 */
package com.dalvetor.mvp.bean.requestBean;

/**
 * A feedback entry: the suggestion text and how to reach the user.
 */
public class SuggesstionRequestBean {
    String uid;
    String contact;
    String suggestion;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
