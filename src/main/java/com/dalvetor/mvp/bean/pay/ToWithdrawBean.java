/*
 * Holds a response extending BaseResponseInfo whose data carries an order id, a bind-card flag
 * string, a list of products with amounts and withdraw counts, and a list of bound cards. The
 * @Parcel annotations pair with the wrapper classes in this package. Those wrappers flatten the
 * bean and its nested types by reading and writing the package-private fields directly, so
 * parceling bypasses the getters and setters.
 */
package com.dalvetor.mvp.bean.pay;

import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * 待提现bean
 */
@Parcel
public class ToWithdrawBean extends BaseResponseInfo{

    /**
     * Package-private so the wrappers in this package can assign it directly. Null is a valid
     * state and is parceled as -1.
     */
    DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    @Parcel
    public static class DataEntity {

        String isBindCard;
        /**
         * May be null, because the getter returns it as stored and nothing here creates it.
         */
        List<ProductEntityEntity> productEntity;
        List<BindCardListEntity> bindCardList;
        String orderid;

        public String getIsBindCard() {
            return isBindCard;
        }

        public void setIsBindCard(String isBindCard) {
            this.isBindCard = isBindCard;
        }

        public List<ProductEntityEntity> getProductEntity() {
            return productEntity;
        }

        public List<BindCardListEntity> getBindCardList() {
            return bindCardList;
        }

        /**
         * Creates the list on first use, so a bean whose card list arrived null (for example
         * parceled as count -1) can still take cards. Otherwise it appends to the existing list,
         * duplicates included.
         */
        public void addBindCard(BindCardListEntity bank) {
            if(bindCardList==null){
                bindCardList = new ArrayList<>();
            }
            bindCardList.add(bank);
        }

        public String getOrderid() {
            return orderid;
        }

        @Parcel
        public static class ProductEntityEntity {
            String availableAmount;
            String productCode;
            String description;

            public String getAvailableAmount() {
                // Returns the amount passed through TextUtil.formatMoney, not the stored string.
                // The setter and the parcel wrappers work with the raw value.
                return TextUtil.formatMoney(availableAmount);
            }

            public String getProductCode() {
                return productCode;
            }

            public String getDescription() {
                return description;
            }

            public int getWithdrawCount() {
                return withdrawCount;
            }

            public String getProductName() {
                return productName;
            }

            public int getIsAvailable() {
                return isAvailable;
            }

            /**
             * Declared after the getters but still parceled. The wrappers write isAvailable first
             * and withdrawCount fifth, whatever the declaration order.
             */
            int isAvailable;
            int withdrawCount;
            String productName;

            public void setAvailableAmount(String availableAmount) {
                this.availableAmount = availableAmount;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setIsAvailable(int isAvailable) {
                this.isAvailable = isAvailable;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setWithdrawCount(int withdrawCount) {
                this.withdrawCount = withdrawCount;
            }
        }
    }
}
