/*
 * Request body asking for one order's details by its txnid string.
 */
package com.dalvetor.mvp.bean.requestBean;

public class OrderDetailRequestBean {
    String  txnid;

    public String getTxnid() {
        return txnid;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }
}
