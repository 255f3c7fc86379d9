/*
 * Models the response to placing an order: the inherited base fields plus a data object holding
 * the order id, the user's bound cards as BindCardListEntity items, the product's investment rules
 * and the user's account detail. DataEntity and its two nested classes are inner, not static,
 * classes, so code that builds them with new needs an enclosing instance. No field has a setter
 * except realName and perCopyAmount, and DataEntity has none at all, so through their methods
 * these objects are read-only. Callers call getData() and then one getter per part, and each
 * getter may return null.
 */
package com.dalvetor.mvp.bean.pay;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

public class AddOrderBean extends BaseResponseInfo {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public class DataEntity {
        private String orderid;
        /**
         * bindCardList reuses the BindCardListEntity type, so a card taken from this list can be
         * wrapped in BindCardListEntity$$Parcelable and passed through a Parcel.
         */
        private List<BindCardListEntity> bindCardList;
        private ProductRuleEntity productRule;
        private UserDetailEntity userDetail;

        /**
         * Flags such as hasPayPassword, isCertificateAuthen, isMobileAuthen and isBindBankcard are
         * ints, not booleans, and read 0 when unset; the time fields are kept as unparsed strings.
         */
        public class UserDetailEntity {

            private String userCode;
            private String realName;
            private int hasPayPassword;
            private String payPassword;
            //证件号码;
            private String certificateNumber;
            //实名认证完成时间;
            private String certificateAuthenTime;
            //是否实名认证完成;
            private int isCertificateAuthen;
            //是否手机认证完成;
            private int isMobileAuthen;
            //是否是否绑定银行卡;
            private int isBindBankcard;

            //证件类型;
            private String certificateType;
            //注册时间;
            private String registerTime;
            //手机认证完成时间;
            private String mobileAuthenTime;

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getHasPayPassword() {
                return hasPayPassword;
            }

            public String getCertificateNumber() {
                return certificateNumber;
            }


            public String getPayPassword() {
                return payPassword;
            }


            public String getUserCode() {
                return userCode;
            }

            public int getIsCertificateAuthen() {
                return isCertificateAuthen;
            }

            public int getIsMobileAuthen() {
                return isMobileAuthen;
            }

            public String getMobileAuthenTime() {
                return mobileAuthenTime;
            }


            public String getRealName() {
                return realName;
            }

            public int getIsBindBankcard() {
                return isBindBankcard;
            }


            public String getCertificateType() {
                return certificateType;
            }


            public String getRegisterTime() {
                return registerTime;
            }

            public String getCertificateAuthenTime() {
                return certificateAuthenTime;
            }
        }

        /**
         * All six rule values, including the amount limits and the per-copy amount, are held as
         * strings, so a caller that compares amounts must parse them first and cope with text that
         * is not a number.
         */
        public class ProductRuleEntity {

            private String effectiveDate;
            private String investAmountMin;
            private String investAmountMax;
            private String invidateDate;
            private String perCopyAmount;
            private String productCode;

            public void setPerCopyAmount(String perCopyAmount) {
                this.perCopyAmount = perCopyAmount;
            }


            public String getProductCode() {
                return productCode;
            }

            public String getInvidateDate() {
                return invidateDate;
            }

            public String getInvestAmountMin() {
                return investAmountMin;
            }

            public String getEffectiveDate() {
                return effectiveDate;
            }

            public String getPerCopyAmount() {
                return perCopyAmount;
            }

            public String getInvestAmountMax() {
                return investAmountMax;
            }

        }

        public UserDetailEntity getUserDetail() {
            return userDetail;
        }

        public ProductRuleEntity getProductRule() {
            return productRule;
        }

        public List<BindCardListEntity> getBindCardList() {
            return bindCardList;
        }

        public String getOrderid() {
            return orderid;
        }

    }
}
