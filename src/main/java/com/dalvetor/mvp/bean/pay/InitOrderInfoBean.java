/*
 * Holds the payload of a response as a DataEntity grouping an order id, user details, banks with
 * first-recharge limits, bound cards, a product rule, per-term rates and recharge-limit
 * explanations. Every type here is a plain holder of fields with accessors, and the only method
 * that computes anything is MonthRatesEntity.getIncreaseRate, which parses a string.
 * LimitExplainEntity, its two recharge item types and BankListEntity carry Parceler's @Parcel
 * annotation. Their fields are package-private because the matching $$Parcelable wrapper classes
 * in this package read and assign them directly.
 */
package com.dalvetor.mvp.bean.pay;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

import org.parceler.Parcel;

/**
 * Adds a single data payload on top of whatever BaseResponseInfo holds.
 */
public class InitOrderInfoBean extends BaseResponseInfo{

    /**
     * Null until setData is called; getData then returns that same object, not a copy.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Groups every part of the payload. The list getters return the stored list references rather
     * than copies, so changes a caller makes to a returned list show up in this entity.
     */
    public static class DataEntity {
        /**
         * 首充限额和快捷充值限额说明
         */
        private LimitExplainEntity limitExplain;
        /**
         * 订单id
         */
        private String orderid;
        /**
         * 用户信息
         */
        private UserDetailEntity userDetail;
        /**
         * 银行列表
         */
        private List<BankListEntity> bankList;
        /**
         * 是否在发工资日
         */
        private int isBetweenSalaryDate;
        /**
         * 绑定的银行卡列表
         */
        private List<BindCardListEntity> bindCardList;
        /**
         *首次购买的产品--产品规则
         */
        private ProductRuleEntity productRule;
        /**
         *首次购买的产品--各期限的利率
         */
        private List<MonthRatesEntity> monthRates;

        /**
         * An int flag with no documented meaning here; like isBetweenSalaryDate, it stays 0 unless
         * set.
         */
        private int isSetSalaryDay;

        public void setLimitExplain(LimitExplainEntity limitExplain) {
            this.limitExplain = limitExplain;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setUserDetail(UserDetailEntity userDetail) {
            this.userDetail = userDetail;
        }

        public void setBankList(List<BankListEntity> bankList) {
            this.bankList = bankList;
        }

        public void setIsBetweenSalaryDate(int isBetweenSalaryDate) {
            this.isBetweenSalaryDate = isBetweenSalaryDate;
        }

        public void setBindCardList(List<BindCardListEntity> bindCardList) {
            this.bindCardList = bindCardList;
        }

        public void setProductRule(ProductRuleEntity productRule) {
            this.productRule = productRule;
        }

        public void setMonthRates(List<MonthRatesEntity> monthRates) {
            this.monthRates = monthRates;
        }

        public void setIsSetSalaryDay(int isSetSalaryDay) {
            this.isSetSalaryDay = isSetSalaryDay;
        }

        public LimitExplainEntity getLimitExplain() {
            return limitExplain;
        }

        public String getOrderid() {
            return orderid;
        }

        public UserDetailEntity getUserDetail() {
            return userDetail;
        }

        /**
         * Returns the stored list itself, which is null if never set. Each BankListEntity in it
         * can be put in a Parcel on its own through its wrapper.
         */
        public List<BankListEntity> getBankList() {
            return bankList;
        }

        public int getIsBetweenSalaryDate() {
            return isBetweenSalaryDate;
        }

        public List<BindCardListEntity> getBindCardList() {
            return bindCardList;
        }

        public ProductRuleEntity getProductRule() {
            return productRule;
        }

        public List<MonthRatesEntity> getMonthRates() {
            return monthRates;
        }

        public int getIsSetSalaryDay() {
            return isSetSalaryDay;
        }

        /**
         * Fields are package-private rather than private so that
         * InitOrderInfoBean$DataEntity$LimitExplainEntity$$Parcelable can read them directly;
         * making them private would stop that wrapper from compiling. Either list may be null, and
         * the wrapper keeps null apart from empty.
         */
        @Parcel
        public static class LimitExplainEntity {
            List<FirstRechargeEntity> firstRecharge;
            List<QuickRechargeEntity> quickRecharge;

            public void setFirstRecharge(List<FirstRechargeEntity> firstRecharge) {
                this.firstRecharge = firstRecharge;
            }

            public void setQuickRecharge(List<QuickRechargeEntity> quickRecharge) {
                this.quickRecharge = quickRecharge;
            }

            /**
             * May return null or an empty list, and the parcel round trip keeps that difference,
             * so callers need to check for both.
             */
            public List<FirstRechargeEntity> getFirstRecharge() {
                return firstRecharge;
            }

            public List<QuickRechargeEntity> getQuickRecharge() {
                return quickRecharge;
            }

            /**
             * Has the same two fields and accessors as QuickRechargeEntity. The separate types
             * keep the two lists typed apart, while RechargeEntity lets one code path handle an
             * item from either list.
             */
            @Parcel
            public static class FirstRechargeEntity implements LimitExplainEntity.RechargeEntity {
                String rechargeExplain;
                String bankName;

                public void setRechargeExplain(String rechargeExplain) {
                    this.rechargeExplain = rechargeExplain;
                }

                public void setBankName(String bankName) {
                    this.bankName = bankName;
                }

                public String getRechargeExplain() {
                    return rechargeExplain;
                }

                public String getBankName() {
                    return bankName;
                }
            }

            /**
             * Written to a Parcel as rechargeExplain then bankName, both by its own wrapper and
             * inside the LimitExplainEntity wrapper. Both fields are package-private to allow that
             * access.
             */
            @Parcel
            public static class QuickRechargeEntity implements  LimitExplainEntity.RechargeEntity{
                String rechargeExplain;
                String bankName;

                public void setRechargeExplain(String rechargeExplain) {
                    this.rechargeExplain = rechargeExplain;
                }

                public void setBankName(String bankName) {
                    this.bankName = bankName;
                }

                public String getRechargeExplain() {
                    return rechargeExplain;
                }

                public String getBankName() {
                    return bankName;
                }
            }

            /**
             * Exposes the two getters shared by FirstRechargeEntity and QuickRechargeEntity, so a
             * caller can handle an item from either list through one type.
             */
            public interface RechargeEntity{
                String getBankName();
                String getRechargeExplain();
            }
        }

        public static class UserDetailEntity {

            /**
             * 注册时间
             */
            private String registerTime;
            /**
             * 实名认证的时间
             */
            private String certificateAuthenTime;
            /**
             * 是否实名认证
             */
            private int isCertificateAuthen;
            /**
             * openId
             */
            private String openid;
            /**
             * 注册渠道
             */
            private String registerApproach;
            /**
             * 用户编号
             */
            private String userCode;
            /**
             * 姓名
             */
            private String realName;
            /**
             * 已实名认证的身份证号码
             */
            private String certificateNumber;
            /**
             * 是否绑定银行卡
             */
            private int isBindBankcard;
            /**
             * 手机号实名认证的时间
             */
            private String mobileAuthenTime;
            /**
             * 手机号是否实名认证过
             */
            private int isMobileAuthen;
            /**
             * 是否设置过支付密码
             */
            private int hasPayPassword;
            /**
             * A string with no documented meaning; nothing in this class interprets it.
             */
            private String operation;
            /**
             * 支付密码
             */
            private String payPassword;
            /**
             * 证件类型
             */
            private String certificateType;

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            public void setCertificateAuthenTime(String certificateAuthenTime) {
                this.certificateAuthenTime = certificateAuthenTime;
            }

            public void setIsCertificateAuthen(int isCertificateAuthen) {
                this.isCertificateAuthen = isCertificateAuthen;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public void setRegisterApproach(String registerApproach) {
                this.registerApproach = registerApproach;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setCertificateNumber(String certificateNumber) {
                this.certificateNumber = certificateNumber;
            }

            public void setIsBindBankcard(int isBindBankcard) {
                this.isBindBankcard = isBindBankcard;
            }

            public void setMobileAuthenTime(String mobileAuthenTime) {
                this.mobileAuthenTime = mobileAuthenTime;
            }

            public void setIsMobileAuthen(int isMobileAuthen) {
                this.isMobileAuthen = isMobileAuthen;
            }

            public void setHasPayPassword(int hasPayPassword) {
                this.hasPayPassword = hasPayPassword;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public void setPayPassword(String payPassword) {
                this.payPassword = payPassword;
            }

            public void setCertificateType(String certificateType) {
                this.certificateType = certificateType;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public String getCertificateAuthenTime() {
                return certificateAuthenTime;
            }

            public int getIsCertificateAuthen() {
                return isCertificateAuthen;
            }

            public String getOpenid() {
                return openid;
            }

            public String getRegisterApproach() {
                return registerApproach;
            }

            public String getUserCode() {
                return userCode;
            }

            public String getRealName() {
                return realName;
            }

            public String getCertificateNumber() {
                return certificateNumber;
            }

            public int getIsBindBankcard() {
                return isBindBankcard;
            }

            public String getMobileAuthenTime() {
                return mobileAuthenTime;
            }

            public int getIsMobileAuthen() {
                return isMobileAuthen;
            }

            public int getHasPayPassword() {
                return hasPayPassword;
            }

            public String getOperation() {
                return operation;
            }

            public String getPayPassword() {
                return payPassword;
            }

            public String getCertificateType() {
                return certificateType;
            }
        }

        /**
         * The package-private fields are read and assigned directly by
         * InitOrderInfoBean$DataEntity$BankListEntity$$Parcelable. That wrapper writes them in
         * this order: bankCode, the daily, single and monthly first-recharge limits, bankName and
         * avaliableBind.
         */
        @Parcel
        public static class BankListEntity {
            /**
             * 银行编号
             */
            String bankCode;
            /**
             * 首次充值的单日限额
             */
            double firstRechargeDailyLimit;
            /**
             * 首次充值的单笔限额
             */
            double firstRechargeSingleLimit;
            /**
             * 首次充值的每月限额
             */
            double firstRechargeMonthlyLimit;
            /**
             * 银行名称  如：中国农业银行
             */
            String bankName;
            /**
             * 是否可以绑定  0：不可以 1：可以
             */
            int avaliableBind;

            /**
             * Only bankCode and bankName have setters here. The three limits and avaliableBind
             * have getters only, and the parcel wrapper assigns them through package access.
             */
            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankCode() {
                return bankCode;
            }

            public double getFirstRechargeDailyLimit() {
                return firstRechargeDailyLimit;
            }

            public double getFirstRechargeSingleLimit() {
                return firstRechargeSingleLimit;
            }

            public double getFirstRechargeMonthlyLimit() {
                return firstRechargeMonthlyLimit;
            }

            public String getBankName() {
                return bankName;
            }

            /**
             * Returns the raw int; the documented values are 0 and 1, but nothing here rejects
             * other values.
             */
            public int getAvaliableBind() {
                return avaliableBind;
            }
        }

        public static class BindCardListEntity {
            /**
             * 绑定银行卡的单笔限额
             */
            private double rechargeLimit;
            /**
             * 卡号后4位
             */
            private String shortNumber;
            /**
             * 银行编号
             */
            private String bankCode;

            /**
             * 银行卡卡号
             */
            private String bankCardNumber;
            /**
             *银行名称
             */
            private String bankName;
            /**
             * 银行卡编码
             */
            private String userCardCode;

            /**
             * Takes an int but stores it in a double field, so the value is widened: passing 5000
             * stores 5000.0, which getRechargeLimit then returns. A fractional limit cannot be
             * passed through this method.
             */
            public void setRechargeLimit(int rechargeLimit) {
                this.rechargeLimit = rechargeLimit;
            }

            public void setShortNumber(String shortNumber) {
                this.shortNumber = shortNumber;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public void setBankCardNumber(String bankCardNumber) {
                this.bankCardNumber = bankCardNumber;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setUserCardCode(String userCardCode) {
                this.userCardCode = userCardCode;
            }

            public double getRechargeLimit() {
                return rechargeLimit;
            }

            public String getShortNumber() {
                return shortNumber;
            }

            public String getBankCode() {
                return bankCode;
            }

            public String getBankCardNumber() {
                return bankCardNumber;
            }

            public String getBankName() {
                return bankName;
            }

            public String getUserCardCode() {
                return userCardCode;
            }
        }

        /**
         * Keeps amounts and dates as strings, so callers that compare or compute with
         * investAmountMin, investAmountMax or perCopyAmount must parse them first. Nothing here
         * checks their format.
         */
        public static class ProductRuleEntity {
            private String perCopyAmount;
            private String productCode;
            private String invidateDate;
            private String investAmountMin;
            private String effectiveDate;
            private String investAmountMax;

            public void setPerCopyAmount(String perCopyAmount) {
                this.perCopyAmount = perCopyAmount;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setInvidateDate(String invidateDate) {
                this.invidateDate = invidateDate;
            }

            public void setInvestAmountMin(String investAmountMin) {
                this.investAmountMin = investAmountMin;
            }

            public void setEffectiveDate(String effectiveDate) {
                this.effectiveDate = effectiveDate;
            }

            public void setInvestAmountMax(String investAmountMax) {
                this.investAmountMax = investAmountMax;
            }

            public String getPerCopyAmount() {
                return perCopyAmount;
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

            public String getInvestAmountMax() {
                return investAmountMax;
            }
        }

        /**
         * description is the only field with a setter; every other field has a getter only.
         * increaseRate is kept as a String and offered both raw and parsed.
         */
        public static  class MonthRatesEntity {
            private int countDays;
            private String description;
            private String systemMonthRateId;
            /**
             * Stored as text; getIncreaseRate parses it on every call, and getIncreaseRateStr
             * returns it unchanged.
             */
            private String increaseRate;
            private int isDisplay;
            private double monthRate;
            private  String monthName;
            private double productRate;
            private double investAmountMax;

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * monthRate and productRate are separate doubles; this class derives neither one from
             * the other.
             */
            public double getMonthRate() {
                return monthRate;
            }

            public String getSystemMonthRateId() {
                return systemMonthRateId;
            }

            public String getMonthName() {
                return monthName;
            }

            public String getDescription() {
                return description;
            }

            public double getProductRate() {
                return productRate;
            }

            /**
             * Parses increaseRate with Double.valueOf and unboxes the result. For example, "1.5"
             * gives 1.5, and surrounding whitespace is trimmed. A null or non-numeric string
             * throws a NullPointerException or NumberFormatException instead of returning a
             * default, so getIncreaseRateStr is the choice where the text may be missing.
             */
            public double getIncreaseRate() {
                return Double.valueOf(increaseRate);
            }

            public String getIncreaseRateStr() {
                return increaseRate;
            }

            public int getCountDays() {
                return countDays;
            }

            /**
             * Returns the raw int flag; no check or conversion to boolean happens here.
             */
            public int getIsDisplay() {
                return isDisplay;
            }

            /**
             * Returns a double, unlike ProductRuleEntity.getInvestAmountMax, which returns a
             * String; the two are separate fields of different types.
             */
            public double getInvestAmountMax() {
                return investAmountMax;
            }
        }
    }

}
