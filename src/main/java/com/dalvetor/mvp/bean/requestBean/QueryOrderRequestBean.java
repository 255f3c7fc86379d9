/*
 * status is free text. Nothing here restricts it to the three listed values or supplies a default.
 */
package com.dalvetor.mvp.bean.requestBean;

/**
 * Lists the orders of uid; status "unfinish", "all" or "end".
 */
public class QueryOrderRequestBean {
    String uid;
    String status;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
