/*
 * Serializes a BankListBean into an Android Parcel and rebuilds it, so the whole response tree can
 * travel as a Parcelable through Parceler's ParcelWrapper. Writing starts in writeToParcel and
 * passes through one private writer per nested type. Reading mirrors it, from the Parcel
 * constructor that CREATOR calls down through the matching readers. Each nullable object is
 * preceded by an int marker, -1 for null and 1 for present, and each list by its size or -1. The
 * Parcel is positional, so each reader must consume exactly the values its writer emitted, in the
 * same order and with the same types.
 */
package com.dalvetor.mvp.bean.BindBankCard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class BankListBean$$Parcelable implements Parcelable, ParcelWrapper<BankListBean> {

/**
 * The wrapped bean. It may be null, in which case writeToParcel emits only the marker -1.
 */
private BankListBean bankListBean$$0;

/**
 * Android finds this field by the name CREATOR when it unmarshals, so it must stay public, static
 * and named exactly this.
 */
public static final Creator$$0 CREATOR = new Creator$$0();

/**
 * Consumes the top-level marker itself, so the private reader it calls starts directly at the
 * first field of BankListBean.
 */
public BankListBean$$Parcelable(Parcel parcel$$0) {
BankListBean bankListBean$$1;
if (parcel$$0.readInt() == -1) {
bankListBean$$1 = null;
} else {
bankListBean$$1 = readcom_dalvetor_mvp_bean_BindBankCard_BankListBean(parcel$$0);
}
bankListBean$$0 = bankListBean$$1;
}

/**
 * Keeps the given reference without copying it, so changes made to the bean before writeToParcel
 * runs are what get written.
 */
public BankListBean$$Parcelable(BankListBean bankListBean$$2) {
bankListBean$$0 = bankListBean$$2;
}

@Override
public void writeToParcel(Parcel parcel$$1, int flags) {
// A null bean writes -1 and nothing more, and the Parcel constructor turns that back into a null
// wrapped value.
if (bankListBean$$0 == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(1);
writecom_dalvetor_mvp_bean_BindBankCard_BankListBean(bankListBean$$0, parcel$$1, flags);
}
}

/**
 * Reads data, msg and code in the writer's order. BankListBean declares neither msg nor code, so
 * they are inherited from BaseResponseInfo and are set directly on the fields.
 */
private BankListBean readcom_dalvetor_mvp_bean_BindBankCard_BankListBean(Parcel parcel$$3) {
BankListBean bankListBean$$3 = new BankListBean();
Object object$$0;
// Only an exact -1 means null. Any other marker, normally 1, is taken to mean that a DataEntity
// body follows.
if (parcel$$3.readInt() == -1) {
object$$0 = null;
} else {
object$$0 = readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity(parcel$$3);
}
bankListBean$$3.setData(((BankListBean.DataEntity) object$$0));
bankListBean$$3.msg = parcel$$3.readString();
bankListBean$$3.code = parcel$$3.readInt();
return bankListBean$$3;
}

/**
 * Reads limitExplain, orderid and userDetail in that order, with a marker before each object.
 * orderid needs no marker because readString returns null when writeString was given null.
 */
private BankListBean.DataEntity readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity(Parcel parcel$$4) {
BankListBean.DataEntity dataEntity$$0 = new BankListBean.DataEntity();
Object object$$1;
if (parcel$$4.readInt() == -1) {
object$$1 = null;
} else {
object$$1 = readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity(parcel$$4);
}
dataEntity$$0.setLimitExplain(((BankListBean.DataEntity.LimitExplainEntity) object$$1));
dataEntity$$0.setOrderid(parcel$$4.readString());
Object object$$2;
if (parcel$$4.readInt() == -1) {
object$$2 = null;
} else {
object$$2 = readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$UserDetailEntity(parcel$$4);
}
dataEntity$$0.setUserDetail(((BankListBean.DataEntity.UserDetailEntity) object$$2));
return dataEntity$$0;
}

/**
 * The count read first also serves as the null flag. A negative count gives a null list, 0 gives
 * an empty ArrayList, and n reads n marker-prefixed elements. For example, 2, then 1 with seven
 * fields, then -1 yields a two-element list whose second entry is null.
 */
private BankListBean.DataEntity.LimitExplainEntity readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity(Parcel parcel$$5) {
BankListBean.DataEntity.LimitExplainEntity limitExplainEntity$$0 = new BankListBean.DataEntity.LimitExplainEntity();
int int$$0 = parcel$$5.readInt();
ArrayList<BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity> list$$0;
if (int$$0 < 0) {
list$$0 = null;
} else {
list$$0 = new ArrayList<BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity>();
for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
Object object$$3;
if (parcel$$5.readInt() == -1) {
object$$3 = null;
} else {
object$$3 = readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(parcel$$5);
}
list$$0.add(((BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity) object$$3));
}
}
limitExplainEntity$$0.setQuickRecharge(list$$0);
return limitExplainEntity$$0;
}

/**
 * Reads seven values in the writer's order. Strings and ints are interleaved, so swapping any two
 * lines would make every later value come from the wrong slot.
 */
private BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(Parcel parcel$$6) {
BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity$$0 = new BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity();
quickRechargeEntity$$0.setBankCode(parcel$$6.readString());
quickRechargeEntity$$0.setSingleLimit(parcel$$6.readInt());
quickRechargeEntity$$0.setDailyLimit(parcel$$6.readInt());
quickRechargeEntity$$0.setRechargeExplain(parcel$$6.readString());
quickRechargeEntity$$0.setBankName(parcel$$6.readString());
quickRechargeEntity$$0.setAvaliableBinde(parcel$$6.readString());
quickRechargeEntity$$0.setMonthlyLimit(parcel$$6.readInt());
return quickRechargeEntity$$0;
}

/**
 * Reads fifteen values. Only userCode, the sixth, is an int and the rest are strings, position for
 * position with the writer below.
 */
private BankListBean.DataEntity.UserDetailEntity readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$UserDetailEntity(Parcel parcel$$7) {
BankListBean.DataEntity.UserDetailEntity userDetailEntity$$0 = new BankListBean.DataEntity.UserDetailEntity();
userDetailEntity$$0.setRegisterTime(parcel$$7.readString());
userDetailEntity$$0.setIsCertificateAuthen(parcel$$7.readString());
userDetailEntity$$0.setCertificateAuthenTime(parcel$$7.readString());
userDetailEntity$$0.setOpenid(parcel$$7.readString());
userDetailEntity$$0.setRegisterApproach(parcel$$7.readString());
userDetailEntity$$0.setUserCode(parcel$$7.readInt());
userDetailEntity$$0.setRealName(parcel$$7.readString());
userDetailEntity$$0.setCertificateNumber(parcel$$7.readString());
userDetailEntity$$0.setMobileAuthenTime(parcel$$7.readString());
userDetailEntity$$0.setIsBindBankcard(parcel$$7.readString());
userDetailEntity$$0.setIsMobileAuthen(parcel$$7.readString());
userDetailEntity$$0.setPayPassword(parcel$$7.readString());
userDetailEntity$$0.setHasPayPassword(parcel$$7.readString());
userDetailEntity$$0.setOperation(parcel$$7.readString());
userDetailEntity$$0.setCertificateType(parcel$$7.readString());
return userDetailEntity$$0;
}

/**
 * Writes the data marker and body first and then msg and code, the order the reader expects. The
 * bean is non-null here because writeToParcel has already checked it.
 */
private void writecom_dalvetor_mvp_bean_BindBankCard_BankListBean(BankListBean bankListBean$$4, Parcel parcel$$8, int flags) {
if (bankListBean$$4.getData() == null) {
parcel$$8.writeInt(-1);
} else {
parcel$$8.writeInt(1);
writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity(bankListBean$$4.getData(), parcel$$8, flags);
}
parcel$$8.writeString(bankListBean$$4.msg);
parcel$$8.writeInt(bankListBean$$4.code);
}

private void writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity(BankListBean.DataEntity dataEntity$$1, Parcel parcel$$9, int flags) {
if (dataEntity$$1.getLimitExplain() == null) {
parcel$$9.writeInt(-1);
} else {
parcel$$9.writeInt(1);
writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity(dataEntity$$1.getLimitExplain(), parcel$$9, flags);
}
parcel$$9.writeString(dataEntity$$1.getOrderid());
if (dataEntity$$1.getUserDetail() == null) {
parcel$$9.writeInt(-1);
} else {
parcel$$9.writeInt(1);
writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$UserDetailEntity(dataEntity$$1.getUserDetail(), parcel$$9, flags);
}
}

private void writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity(BankListBean.DataEntity.LimitExplainEntity limitExplainEntity$$1, Parcel parcel$$10, int flags) {
// A null list writes -1 where the size would go. Otherwise the size is written and each element
// gets its own -1 or 1 marker, so null entries survive the round trip.
if (limitExplainEntity$$1.getQuickRecharge() == null) {
parcel$$10.writeInt(-1);
} else {
parcel$$10.writeInt(limitExplainEntity$$1.getQuickRecharge().size());
for (BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity$$1 : limitExplainEntity$$1.getQuickRecharge()) {
if (quickRechargeEntity$$1 == null) {
parcel$$10.writeInt(-1);
} else {
parcel$$10.writeInt(1);
writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(quickRechargeEntity$$1, parcel$$10, flags);
}
}
}
}

/**
 * flags is passed along but never consulted, because every field here is a plain string or int.
 */
private void writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity$$2, Parcel parcel$$11, int flags) {
parcel$$11.writeString(quickRechargeEntity$$2.getBankCode());
parcel$$11.writeInt(quickRechargeEntity$$2.getSingleLimit());
parcel$$11.writeInt(quickRechargeEntity$$2.getDailyLimit());
parcel$$11.writeString(quickRechargeEntity$$2.getRechargeExplain());
parcel$$11.writeString(quickRechargeEntity$$2.getBankName());
parcel$$11.writeString(quickRechargeEntity$$2.getAvaliableBind());
parcel$$11.writeInt(quickRechargeEntity$$2.getMonthlyLimit());
}

/**
 * The fifteen writes here must keep the same order and types as the UserDetailEntity reader, or
 * every later field is misaligned.
 */
private void writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$UserDetailEntity(BankListBean.DataEntity.UserDetailEntity userDetailEntity$$1, Parcel parcel$$12, int flags) {
parcel$$12.writeString(userDetailEntity$$1.getRegisterTime());
parcel$$12.writeString(userDetailEntity$$1.getIsCertificateAuthen());
parcel$$12.writeString(userDetailEntity$$1.getCertificateAuthenTime());
parcel$$12.writeString(userDetailEntity$$1.getOpenid());
parcel$$12.writeString(userDetailEntity$$1.getRegisterApproach());
parcel$$12.writeInt(userDetailEntity$$1.getUserCode());
parcel$$12.writeString(userDetailEntity$$1.getRealName());
parcel$$12.writeString(userDetailEntity$$1.getCertificateNumber());
parcel$$12.writeString(userDetailEntity$$1.getMobileAuthenTime());
parcel$$12.writeString(userDetailEntity$$1.getIsBindBankcard());
parcel$$12.writeString(userDetailEntity$$1.getIsMobileAuthen());
parcel$$12.writeString(userDetailEntity$$1.getPayPassword());
parcel$$12.writeString(userDetailEntity$$1.getHasPayPassword());
parcel$$12.writeString(userDetailEntity$$1.getOperation());
parcel$$12.writeString(userDetailEntity$$1.getCertificateType());
}

@Override
public int describeContents() {
// Returns 0 because nothing written here is a file descriptor.
return 0;
}

@Override
public BankListBean getParcel() {
// Returns the wrapped bean: either the instance passed to the constructor or the one rebuilt from
// the Parcel.
return bankListBean$$0;
}

/**
 * Android calls createFromParcel to rebuild a wrapper, and newArray returns an array of the
 * requested size filled with nulls.
 */
private static final class Creator$$0 implements Parcelable.Creator<BankListBean$$Parcelable> {
@Override
public BankListBean$$Parcelable createFromParcel(Parcel parcel$$0) {
return new BankListBean$$Parcelable(parcel$$0);
}

@Override
public BankListBean$$Parcelable[] newArray(int size) {
return new BankListBean$$Parcelable[size];
}
}

}
