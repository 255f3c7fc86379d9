/*
 * Wraps a BankListBean.DataEntity as a Parcelable, writing it and the tree beneath it (the limit
 * explanation with its quick recharge list, and the user detail) into a Parcel and rebuilding the
 * same tree on read. writeToParcel writes a presence marker and hands off to a chain of private
 * writers. The Parcel constructor, reached through CREATOR, reads that marker and walks the
 * matching readers. Objects are prefixed by -1 or 1, and lists by their size or -1. The readers
 * and writers are this class's own copies, so the layout of this stream is set only by the pairs
 * in this class.
 */
package com.dalvetor.mvp.bean.BindBankCard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class BankListBean$DataEntity$$Parcelable implements Parcelable, ParcelWrapper<BankListBean.DataEntity> {

/**
 * The wrapped entity, which may be null. A null entity is written as the lone marker -1.
 */
private BankListBean.DataEntity dataEntity$$0;

/**
 * Must be public, static and named CREATOR for Android to rebuild this Parcelable.
 */
public static final Creator$$1 CREATOR = new Creator$$1();

/**
 * Reads the top-level marker here, so the entity reader begins at the limitExplain marker.
 */
public BankListBean$DataEntity$$Parcelable(Parcel parcel$$0) {
BankListBean.DataEntity dataEntity$$1;
if (parcel$$0.readInt() == -1) {
dataEntity$$1 = null;
} else {
dataEntity$$1 = readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity(parcel$$0);
}
dataEntity$$0 = dataEntity$$1;
}

/**
 * Stores the reference as given, so later changes to the entity are reflected in what gets
 * written.
 */
public BankListBean$DataEntity$$Parcelable(BankListBean.DataEntity dataEntity$$2) {
dataEntity$$0 = dataEntity$$2;
}

@Override
public void writeToParcel(Parcel parcel$$1, int flags) {
// A null entity writes only -1, which the Parcel constructor maps back to null.
if (dataEntity$$0 == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(1);
writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity(dataEntity$$0, parcel$$1, flags);
}
}

/**
 * The order is limitExplain, orderid, userDetail. orderid is a plain string that relies on
 * readString returning null for a null written string, so it has no marker.
 */
private BankListBean.DataEntity readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity(Parcel parcel$$3) {
BankListBean.DataEntity dataEntity$$3 = new BankListBean.DataEntity();
Object object$$0;
// Only an exact -1 is read as null. Any other value means a LimitExplainEntity body follows.
if (parcel$$3.readInt() == -1) {
object$$0 = null;
} else {
object$$0 = readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity(parcel$$3);
}
dataEntity$$3.setLimitExplain(((BankListBean.DataEntity.LimitExplainEntity) object$$0));
dataEntity$$3.setOrderid(parcel$$3.readString());
Object object$$1;
if (parcel$$3.readInt() == -1) {
object$$1 = null;
} else {
object$$1 = readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$UserDetailEntity(parcel$$3);
}
dataEntity$$3.setUserDetail(((BankListBean.DataEntity.UserDetailEntity) object$$1));
return dataEntity$$3;
}

/**
 * A count of 0 gives an empty, non-null list and -1 gives null, so the two stay distinct after a
 * round trip. With a count of 3 the loop reads three markers, each followed by a seven-field
 * element unless it is -1.
 */
private BankListBean.DataEntity.LimitExplainEntity readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity(Parcel parcel$$4) {
BankListBean.DataEntity.LimitExplainEntity limitExplainEntity$$0 = new BankListBean.DataEntity.LimitExplainEntity();
int int$$0 = parcel$$4.readInt();
ArrayList<BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity> list$$0;
if (int$$0 < 0) {
list$$0 = null;
} else {
list$$0 = new ArrayList<BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity>();
for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
Object object$$2;
if (parcel$$4.readInt() == -1) {
object$$2 = null;
} else {
object$$2 = readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(parcel$$4);
}
list$$0.add(((BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity) object$$2));
}
}
limitExplainEntity$$0.setQuickRecharge(list$$0);
return limitExplainEntity$$0;
}

/**
 * Reads bankCode, singleLimit, dailyLimit, rechargeExplain, bankName, avaliableBind and
 * monthlyLimit, the exact sequence the writer produces.
 */
private BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(Parcel parcel$$5) {
BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity$$0 = new BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity();
quickRechargeEntity$$0.setBankCode(parcel$$5.readString());
quickRechargeEntity$$0.setSingleLimit(parcel$$5.readInt());
quickRechargeEntity$$0.setDailyLimit(parcel$$5.readInt());
quickRechargeEntity$$0.setRechargeExplain(parcel$$5.readString());
quickRechargeEntity$$0.setBankName(parcel$$5.readString());
quickRechargeEntity$$0.setAvaliableBinde(parcel$$5.readString());
quickRechargeEntity$$0.setMonthlyLimit(parcel$$5.readInt());
return quickRechargeEntity$$0;
}

/**
 * Reads fifteen values in declaration order. userCode is the only int.
 */
private BankListBean.DataEntity.UserDetailEntity readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$UserDetailEntity(Parcel parcel$$6) {
BankListBean.DataEntity.UserDetailEntity userDetailEntity$$0 = new BankListBean.DataEntity.UserDetailEntity();
userDetailEntity$$0.setRegisterTime(parcel$$6.readString());
userDetailEntity$$0.setIsCertificateAuthen(parcel$$6.readString());
userDetailEntity$$0.setCertificateAuthenTime(parcel$$6.readString());
userDetailEntity$$0.setOpenid(parcel$$6.readString());
userDetailEntity$$0.setRegisterApproach(parcel$$6.readString());
userDetailEntity$$0.setUserCode(parcel$$6.readInt());
userDetailEntity$$0.setRealName(parcel$$6.readString());
userDetailEntity$$0.setCertificateNumber(parcel$$6.readString());
userDetailEntity$$0.setMobileAuthenTime(parcel$$6.readString());
userDetailEntity$$0.setIsBindBankcard(parcel$$6.readString());
userDetailEntity$$0.setIsMobileAuthen(parcel$$6.readString());
userDetailEntity$$0.setPayPassword(parcel$$6.readString());
userDetailEntity$$0.setHasPayPassword(parcel$$6.readString());
userDetailEntity$$0.setOperation(parcel$$6.readString());
userDetailEntity$$0.setCertificateType(parcel$$6.readString());
return userDetailEntity$$0;
}

/**
 * Mirrors the reader: marker and body for limitExplain, then the orderid string, then marker and
 * body for userDetail.
 */
private void writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity(BankListBean.DataEntity dataEntity$$1, Parcel parcel$$7, int flags) {
if (dataEntity$$1.getLimitExplain() == null) {
parcel$$7.writeInt(-1);
} else {
parcel$$7.writeInt(1);
writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity(dataEntity$$1.getLimitExplain(), parcel$$7, flags);
}
parcel$$7.writeString(dataEntity$$1.getOrderid());
if (dataEntity$$1.getUserDetail() == null) {
parcel$$7.writeInt(-1);
} else {
parcel$$7.writeInt(1);
writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$UserDetailEntity(dataEntity$$1.getUserDetail(), parcel$$7, flags);
}
}

/**
 * Writes -1 for a null list in place of a size. Otherwise it writes the size and then a -1 or 1
 * marker per element.
 */
private void writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity(BankListBean.DataEntity.LimitExplainEntity limitExplainEntity$$1, Parcel parcel$$8, int flags) {
if (limitExplainEntity$$1.getQuickRecharge() == null) {
parcel$$8.writeInt(-1);
} else {
parcel$$8.writeInt(limitExplainEntity$$1.getQuickRecharge().size());
for (BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity$$1 : limitExplainEntity$$1.getQuickRecharge()) {
if (quickRechargeEntity$$1 == null) {
parcel$$8.writeInt(-1);
} else {
parcel$$8.writeInt(1);
writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(quickRechargeEntity$$1, parcel$$8, flags);
}
}
}
}

/**
 * Writes three ints and four strings interleaved. Changing the order or a getter's type without
 * changing the reader shifts every later field.
 */
private void writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity$$2, Parcel parcel$$9, int flags) {
parcel$$9.writeString(quickRechargeEntity$$2.getBankCode());
parcel$$9.writeInt(quickRechargeEntity$$2.getSingleLimit());
parcel$$9.writeInt(quickRechargeEntity$$2.getDailyLimit());
parcel$$9.writeString(quickRechargeEntity$$2.getRechargeExplain());
parcel$$9.writeString(quickRechargeEntity$$2.getBankName());
parcel$$9.writeString(quickRechargeEntity$$2.getAvaliableBind());
parcel$$9.writeInt(quickRechargeEntity$$2.getMonthlyLimit());
}

/**
 * Any field added to UserDetailEntity has to be inserted here and in the reader at the same
 * position.
 */
private void writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$UserDetailEntity(BankListBean.DataEntity.UserDetailEntity userDetailEntity$$1, Parcel parcel$$10, int flags) {
parcel$$10.writeString(userDetailEntity$$1.getRegisterTime());
parcel$$10.writeString(userDetailEntity$$1.getIsCertificateAuthen());
parcel$$10.writeString(userDetailEntity$$1.getCertificateAuthenTime());
parcel$$10.writeString(userDetailEntity$$1.getOpenid());
parcel$$10.writeString(userDetailEntity$$1.getRegisterApproach());
parcel$$10.writeInt(userDetailEntity$$1.getUserCode());
parcel$$10.writeString(userDetailEntity$$1.getRealName());
parcel$$10.writeString(userDetailEntity$$1.getCertificateNumber());
parcel$$10.writeString(userDetailEntity$$1.getMobileAuthenTime());
parcel$$10.writeString(userDetailEntity$$1.getIsBindBankcard());
parcel$$10.writeString(userDetailEntity$$1.getIsMobileAuthen());
parcel$$10.writeString(userDetailEntity$$1.getPayPassword());
parcel$$10.writeString(userDetailEntity$$1.getHasPayPassword());
parcel$$10.writeString(userDetailEntity$$1.getOperation());
parcel$$10.writeString(userDetailEntity$$1.getCertificateType());
}

@Override
public int describeContents() {
// Returns 0 because no file descriptors are written.
return 0;
}

@Override
public BankListBean.DataEntity getParcel() {
// Returns the wrapped entity, either the one given to the constructor or the one rebuilt from the
// Parcel.
return dataEntity$$0;
}

/**
 * Used by Android to unmarshal wrappers. newArray only allocates an array of nulls.
 */
private static final class Creator$$1 implements Parcelable.Creator<BankListBean$DataEntity$$Parcelable> {
@Override
public BankListBean$DataEntity$$Parcelable createFromParcel(Parcel parcel$$0) {
return new BankListBean$DataEntity$$Parcelable(parcel$$0);
}

@Override
public BankListBean$DataEntity$$Parcelable[] newArray(int size) {
return new BankListBean$DataEntity$$Parcelable[size];
}
}

}
