/*
 * Models a response that carries a response code and a data object with an order id, storablePan,
 * a token and a bank code; apart from the data setter, everything is read-only.
 */
package com.dalvetor.mvp.bean.pay;

import android.text.TextUtils;

import com.dalvetor.mvp.bean.BaseResponseInfo;

/**
 * 支付订单重新下单
 */
public class DynamicCodeBean extends BaseResponseInfo {


    private String responseCode;
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public DataEntity getData() {
        return data;
    }

    public class DataEntity {

        private String orderid;
        private String storablePan;
        private String token;
        private String bankCode;

        public String getBankCode() {
            return bankCode;
        }

        public String getToken() {
            // TextUtils.isEmpty is true for null or zero-length text, and in that case the literal
            // "token" is written back into the field, so later calls and the field itself both
            // hold it.
            if(TextUtils.isEmpty(token)){
                token="token";
            }
            return token;
        }

        public String getStorablePan() {
            return storablePan;
        }

        public String getOrderid() {
            return orderid;
        }

    }
}
