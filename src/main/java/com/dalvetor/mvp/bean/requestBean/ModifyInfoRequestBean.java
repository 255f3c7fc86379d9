/*
 * Setter-only request body, so any setter left uncalled keeps its field null.
 */
package com.dalvetor.mvp.bean.requestBean;

/**
 * Partial profile update: only the fields set are sent (Gson leaves out nulls).
 */
public class ModifyInfoRequestBean {
    String uid;
    String nick;
    String headPhoto;
    /**
     * afterTaxIn is text, so the income is sent exactly as typed, with no parsing or rounding
     * here.
     */
    String afterTaxIn;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setAfterTaxIn(String afterTaxIn) {
        this.afterTaxIn = afterTaxIn;
    }
}
