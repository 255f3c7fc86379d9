/*
 * Wraps one QuickRechargeEntity as a Parcelable: a -1 or 1 presence marker followed, when present,
 * by its seven fields as strings and ints in a fixed order. writeToParcel produces that sequence,
 * and the Parcel constructor, called through CREATOR, consumes it. The single private reader and
 * writer must stay in the same order.
 */
package com.dalvetor.mvp.bean.BindBankCard;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable implements Parcelable, ParcelWrapper<BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity> {

/**
 * The wrapped entry. It may be null, which is written as -1 alone.
 */
private BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity$$0;

/**
 * Must stay public, static and named CREATOR for Android to find it.
 */
public static final Creator$$4 CREATOR = new Creator$$4();

/**
 * Reads the marker first, so the field reader starts at bankCode.
 */
public BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable(Parcel parcel$$0) {
BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity$$1;
if (parcel$$0.readInt() == -1) {
quickRechargeEntity$$1 = null;
} else {
quickRechargeEntity$$1 = readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(parcel$$0);
}
quickRechargeEntity$$0 = quickRechargeEntity$$1;
}

/**
 * Holds the given instance itself rather than a copy.
 */
public BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable(BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity$$2) {
quickRechargeEntity$$0 = quickRechargeEntity$$2;
}

@Override
public void writeToParcel(Parcel parcel$$1, int flags) {
// A null entry writes only -1.
if (quickRechargeEntity$$0 == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(1);
writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(quickRechargeEntity$$0, parcel$$1, flags);
}
}

/**
 * Reads four strings and three ints interleaved. An int never comes back null, so singleLimit,
 * dailyLimit and monthlyLimit read as 0 if 0 was written.
 */
private BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(Parcel parcel$$3) {
BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity$$3 = new BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity();
quickRechargeEntity$$3.setBankCode(parcel$$3.readString());
quickRechargeEntity$$3.setSingleLimit(parcel$$3.readInt());
quickRechargeEntity$$3.setDailyLimit(parcel$$3.readInt());
quickRechargeEntity$$3.setRechargeExplain(parcel$$3.readString());
quickRechargeEntity$$3.setBankName(parcel$$3.readString());
quickRechargeEntity$$3.setAvaliableBinde(parcel$$3.readString());
quickRechargeEntity$$3.setMonthlyLimit(parcel$$3.readInt());
return quickRechargeEntity$$3;
}

/**
 * Must match the reader's order. Moving monthlyLimit, for example, would make the reader take a
 * string slot as an int.
 */
private void writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity$$1, Parcel parcel$$4, int flags) {
parcel$$4.writeString(quickRechargeEntity$$1.getBankCode());
parcel$$4.writeInt(quickRechargeEntity$$1.getSingleLimit());
parcel$$4.writeInt(quickRechargeEntity$$1.getDailyLimit());
parcel$$4.writeString(quickRechargeEntity$$1.getRechargeExplain());
parcel$$4.writeString(quickRechargeEntity$$1.getBankName());
parcel$$4.writeString(quickRechargeEntity$$1.getAvaliableBind());
parcel$$4.writeInt(quickRechargeEntity$$1.getMonthlyLimit());
}

@Override
public int describeContents() {
// Returns 0 because nothing here is a file descriptor.
return 0;
}

@Override
public BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity getParcel() {
// Returns the wrapped or rebuilt entry.
return quickRechargeEntity$$0;
}

/**
 * Rebuilds wrappers for Android. newArray fills nothing in.
 */
private static final class Creator$$4 implements Parcelable.Creator<BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable> {
@Override
public BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable createFromParcel(Parcel parcel$$0) {
return new BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable(parcel$$0);
}

@Override
public BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable[] newArray(int size) {
return new BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable[size];
}
}

}
