/*
 * Holds the details of one transaction as plain values. The outer class wraps a single DataEntity
 * with merchant text, date fields as Strings, double amounts, int period and day counts, and a
 * list of BankCardsEntity rows. Accessors only store and return, and nothing derives one value
 * from another, so amounts, periods and dates may disagree and are kept as given. Fields never set
 * read as 0, 0.0 or null, and getData() itself is null until setData runs.
 */
package com.dalvetor.mvp.bean.responseBean.user;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

/**
 * Module: 交易详情
 */
public class OrderDetailResponseBean extends BaseResponseInfo{

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Shares many field names with the DataEntity of QueryOrderResponseBean, but the two are
     * separate nested classes, so moving values between them means copying field by field.
     */
    public static class DataEntity {

        private String applyTime;
        private String txnId;
        private String merchName;
        private String merchAddress;
        private String merchLogo;
        private String prodCode;
        /**
         * startDate, endDate and nextDeductDate are Strings. Ordering them as text is only correct
         * when every value uses the same fixed-width layout, and nothing checks that startDate
         * precedes endDate.
         */
        private String startDate;
        private String odState;
        private String versionType;
        /**
         * fqAmount, handFee and allFee are independent doubles, and nothing checks that allFee
         * matches any sum of the others. Adding them carries binary rounding error; for example,
         * 0.7 + 0.1 gives 0.7999999999999999.
         */
        private double fqAmount;
        private String endDate;
        private double handFee;
        private double allFee;
        /**
         * periods and syPeriods are stored separately with no check between them, so 12 and 15
         * would be kept as given, and an unset one reads 0.
         */
        private int periods;
        private int syPeriods;
        /**
         * deductDay is an int while nextDeductDate is a String, and nothing keeps the two
         * consistent with each other.
         */
        private int deductDay;
        private double currAmount;
        private String nextDeductDate;
        /**
         * remainderDays is set from outside, not counted from nextDeductDate, so it stays at the
         * value given even as time passes.
         */
        private int remainderDays;
        private double syAmount;
        /**
         * The same list reference is stored and returned, so edits made through getBankCards
         * change this bean. It is null when unset, and an empty list holds zero rows.
         */
        private List<BankCardsEntity> bankCards;

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setTxnId(String txnId) {
            this.txnId = txnId;
        }

        public void setMerchName(String merchName) {
            this.merchName = merchName;
        }

        public void setMerchAddress(String merchAddress) {
            this.merchAddress = merchAddress;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public String getMerchLogo() {
            return merchLogo;
        }

        public void setMerchLogo(String merchLogo) {
            this.merchLogo = merchLogo;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setOdState(String odState) {
            this.odState = odState;
        }

        public void setVersionType(String versionType) {
            this.versionType = versionType;
        }

        public void setFqAmount(double fqAmount) {
            this.fqAmount = fqAmount;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setHandFee(double handFee) {
            this.handFee = handFee;
        }

        public void setAllFee(double allFee) {
            this.allFee = allFee;
        }

        public void setPeriods(int periods) {
            this.periods = periods;
        }

        public void setSyPeriods(int syPeriods) {
            this.syPeriods = syPeriods;
        }

        public void setDeductDay(int deductDay) {
            this.deductDay = deductDay;
        }

        public void setCurrAmount(double currAmount) {
            this.currAmount = currAmount;
        }

        public void setNextDeductDate(String nextDeductDate) {
            this.nextDeductDate = nextDeductDate;
        }

        public void setRemainderDays(int remainderDays) {
            this.remainderDays = remainderDays;
        }

        public void setSyAmount(double syAmount) {
            this.syAmount = syAmount;
        }

        public void setBankCards(List<BankCardsEntity> bankCards) {
            this.bankCards = bankCards;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getTxnId() {
            return txnId;
        }

        public String getMerchName() {
            return merchName;
        }

        public String getMerchAddress() {
            return merchAddress;
        }

        public String getProdCode() {
            return prodCode;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getOdState() {
            return odState;
        }

        public String getVersionType() {
            return versionType;
        }

        public double getFqAmount() {
            return fqAmount;
        }

        public String getEndDate() {
            return endDate;
        }

        public double getHandFee() {
            return handFee;
        }

        public double getAllFee() {
            return allFee;
        }

        public int getPeriods() {
            return periods;
        }

        public int getSyPeriods() {
            return syPeriods;
        }

        public int getDeductDay() {
            return deductDay;
        }

        public double getCurrAmount() {
            return currAmount;
        }

        public String getNextDeductDate() {
            return nextDeductDate;
        }

        public int getRemainderDays() {
            return remainderDays;
        }

        public double getSyAmount() {
            return syAmount;
        }

        public List<BankCardsEntity> getBankCards() {
            return bankCards;
        }

        /**
         * One card row. It has its own txnid, applyid and uid fields, stored apart from the outer
         * txnId with no check that they match. Its getter getTxnid differs from the outer getTxnId
         * only in letter case.
         */
        public static class BankCardsEntity {

            private String tbid;
            private String txnid;
            private String applyid;
            private String uid;
            /**
             * cardNo is held as a String, so leading zeros and long digit runs survive intact. A
             * 19-digit value above 9223372036854775807 would not fit in a long.
             */
            private String cardNo;
            private String cardType;
            private String valid;
            private String bankName;
            private String cardLevel;
            /**
             * createTime and updateTime are longs here, unlike the String times in the other
             * beans. They read 0 when unset and must be converted before any comparison with those
             * Strings.
             */
            private long createTime;
            private long updateTime;

            public void setTbid(String tbid) {
                this.tbid = tbid;
            }

            public void setTxnid(String txnid) {
                this.txnid = txnid;
            }

            public void setApplyid(String applyid) {
                this.applyid = applyid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public void setValid(String valid) {
                this.valid = valid;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setCardLevel(String cardLevel) {
                this.cardLevel = cardLevel;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getTbid() {
                return tbid;
            }

            public String getTxnid() {
                return txnid;
            }

            public String getApplyid() {
                return applyid;
            }

            public String getUid() {
                return uid;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getCardType() {
                return cardType;
            }

            public String getValid() {
                return valid;
            }

            public String getBankName() {
                return bankName;
            }

            public String getCardLevel() {
                return cardLevel;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }
        }
    }
}
