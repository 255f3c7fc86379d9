/*
 * Parsed reply with no setters, where each DataEntity is one card row. The type codes here differ
 * from the request beans' "common" and "credit", and the number is named cardNumber here but
 * cardNum there. Convert both before reusing a row in a request, and guard getData() against null.
 */
package com.dalvetor.mvp.bean.responseBean.bankCard;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

/**
 * The cards bound by the user; cardType "D" debit or "C" credit, bankName a Chinese bank name.
 */
public class BankCardInfoListBean extends BaseResponseInfo {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        private String cardType;
        private String cardNumber;
        private String cardName;
        private String bankName;

        public String getId() {
            return id;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCardName() {
            return cardName;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
