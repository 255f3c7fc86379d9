/*
 * Response bean for binding a card: it extends BaseResponseInfo and carries a DataEntity with an
 * order id, the user's details, the list of banks and a limit explanation. BankListEntity is
 * marked @Parcel, so the wrapper in this package can pass it through a Parcel by reading its
 * fields directly. It can also turn itself into a BindCardListEntity for other code.
 */
package com.dalvetor.mvp.bean.pay;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

import org.parceler.Parcel;

public class ToBindCardBean extends BaseResponseInfo {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * DataEntity has getters but no setters, so its fields cannot be set through methods of this
     * class.
     */
    public static class DataEntity {

        private String orderid;
        private UserDetailEntity userDetail;

        private List<BankListEntity> bankList;

        public UserDetailEntity getUserDetail() {
            return userDetail;
        }

        public String getOrderid() {
            return orderid;
        }

        public List<BankListEntity> getBankList() {
            return bankList;
        }

        /**
         * Reuses the limit explanation type from InitOrderInfoBean.DataEntity instead of declaring
         * its own.
         */
        private InitOrderInfoBean.DataEntity.LimitExplainEntity limitExplain;

        public InitOrderInfoBean.DataEntity.LimitExplainEntity getLimitExplain() {
            return limitExplain;
        }

        /**
         * The Parcel wrapper reads and writes these five fields directly, so renaming or adding a
         * field means changing writeBankListEntity and readBankListEntity to match.
         */
        @Parcel
        public static class BankListEntity {

            /**
             * The fields are package-private, not private, because the wrapper in this package
             * assigns them directly; making them private would stop it compiling.
             */
            String quickBillCu;
            String bankName;
            int avaliableBind;
            int isAvaliable;
            String bankCode;

            public String getQuickBillCu() {
                return quickBillCu;
            }

            public int getAvaliableBind() {
                return avaliableBind;
            }

            public String getBankName() {
                return bankName;
            }

            public int getIsAvaliable() {
                return isAvaliable;
            }

            public String getBankCode() {
                return bankCode;
            }

            /**
             * Copies only isAvaliable, bankName and bankCode; quickBillCu and avaliableBind are
             * not carried over to the new entity.
             */
            public BindCardListEntity convertToBindCardListEntity()
            {
                BindCardListEntity bindCardListEntity = new BindCardListEntity();
                // Turns the int into a string by concatenation, so an isAvaliable of 1 becomes "1"
                // and an unset 0 becomes "0".
                bindCardListEntity.setIsAvaliable(isAvaliable+"");
                bindCardListEntity.setBankName(bankName);
                bindCardListEntity.setBankCode(bankCode);
                return bindCardListEntity;
            }
        }

        /**
         * Only realName has a setter; every other field can only be read through this class's
         * methods.
         */
        public static class UserDetailEntity {
            private int isBindBankcard;
            private String payPassword;
            private int hasPayPassword;
            private int isMobileAuthen;
            private String mobileAuthenTime;
            private String registerTime;
            private String certificateType;
            private int isCertificateAuthen;
            private String realName;
            private String certificateNumber;
            private String certificateAuthenTime;
            private int userCode;
            public void setRealName(String realName)
            {
                this.realName=realName;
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


            public int getUserCode() {
                return userCode;
            }

            public int getIsCertificateAuthen() {
                return isCertificateAuthen;
            }

            public String getMobileAuthenTime() {
                return mobileAuthenTime;
            }

            public int getIsMobileAuthen() {
                return isMobileAuthen;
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
    }
}
