/*
 * Wraps a LimitExplainEntity as a Parcelable whose only content is the quick recharge list.
 * writeToParcel writes a -1 or 1 marker for the entity, then the list size (or -1 for a null
 * list), then each element behind its own marker. The Parcel constructor, reached through CREATOR,
 * reads the same sequence back, so the reader and writer must agree field by field on order and
 * type.
 */
package com.dalvetor.mvp.bean.BindBankCard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class BankListBean$DataEntity$LimitExplainEntity$$Parcelable implements Parcelable, ParcelWrapper<BankListBean.DataEntity.LimitExplainEntity> {

/**
 * The wrapped entity. A null value is written as the single marker -1.
 */
private BankListBean.DataEntity.LimitExplainEntity limitExplainEntity$$0;

/**
 * Android looks up this exact public static name to rebuild the wrapper.
 */
public static final Creator$$3 CREATOR = new Creator$$3();

/**
 * Consumes the presence marker before delegating, so the reader begins at the list count.
 */
public BankListBean$DataEntity$LimitExplainEntity$$Parcelable(Parcel parcel$$0) {
BankListBean.DataEntity.LimitExplainEntity limitExplainEntity$$1;
if (parcel$$0.readInt() == -1) {
limitExplainEntity$$1 = null;
} else {
limitExplainEntity$$1 = readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity(parcel$$0);
}
limitExplainEntity$$0 = limitExplainEntity$$1;
}

/**
 * Keeps the reference without copying, so later changes to the list are what gets written.
 */
public BankListBean$DataEntity$LimitExplainEntity$$Parcelable(BankListBean.DataEntity.LimitExplainEntity limitExplainEntity$$2) {
limitExplainEntity$$0 = limitExplainEntity$$2;
}

@Override
public void writeToParcel(Parcel parcel$$1, int flags) {
if (limitExplainEntity$$0 == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(1);
writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity(limitExplainEntity$$0, parcel$$1, flags);
}
}

private BankListBean.DataEntity.LimitExplainEntity readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity(Parcel parcel$$3) {
BankListBean.DataEntity.LimitExplainEntity limitExplainEntity$$3 = new BankListBean.DataEntity.LimitExplainEntity();
// Any negative count yields a null list and skips the loop. For example, a count of 1 followed by
// marker 1 and seven fields gives a one-element list.
int int$$0 = parcel$$3.readInt();
ArrayList<BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity> list$$0;
if (int$$0 < 0) {
list$$0 = null;
} else {
list$$0 = new ArrayList<BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity>();
for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
Object object$$0;
// A -1 marker adds a null entry, which keeps the list length equal to the written size.
if (parcel$$3.readInt() == -1) {
object$$0 = null;
} else {
object$$0 = readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(parcel$$3);
}
list$$0.add(((BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity) object$$0));
}
}
limitExplainEntity$$3.setQuickRecharge(list$$0);
return limitExplainEntity$$3;
}

/**
 * The seven reads must follow the writer's sequence exactly, with ints at the second, third and
 * seventh positions.
 */
private BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(Parcel parcel$$4) {
BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity$$0 = new BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity();
quickRechargeEntity$$0.setBankCode(parcel$$4.readString());
quickRechargeEntity$$0.setSingleLimit(parcel$$4.readInt());
quickRechargeEntity$$0.setDailyLimit(parcel$$4.readInt());
quickRechargeEntity$$0.setRechargeExplain(parcel$$4.readString());
quickRechargeEntity$$0.setBankName(parcel$$4.readString());
quickRechargeEntity$$0.setAvaliableBinde(parcel$$4.readString());
quickRechargeEntity$$0.setMonthlyLimit(parcel$$4.readInt());
return quickRechargeEntity$$0;
}

private void writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity(BankListBean.DataEntity.LimitExplainEntity limitExplainEntity$$1, Parcel parcel$$5, int flags) {
// A null list writes -1 instead of a size, and the reader's negative check turns that back into
// null.
if (limitExplainEntity$$1.getQuickRecharge() == null) {
parcel$$5.writeInt(-1);
} else {
parcel$$5.writeInt(limitExplainEntity$$1.getQuickRecharge().size());
for (BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity$$1 : limitExplainEntity$$1.getQuickRecharge()) {
if (quickRechargeEntity$$1 == null) {
parcel$$5.writeInt(-1);
} else {
parcel$$5.writeInt(1);
writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(quickRechargeEntity$$1, parcel$$5, flags);
}
}
}
}

/**
 * Writes the same seven values, in the same order, that the reader above consumes.
 */
private void writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$LimitExplainEntity$QuickRechargeEntity(BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity$$2, Parcel parcel$$6, int flags) {
parcel$$6.writeString(quickRechargeEntity$$2.getBankCode());
parcel$$6.writeInt(quickRechargeEntity$$2.getSingleLimit());
parcel$$6.writeInt(quickRechargeEntity$$2.getDailyLimit());
parcel$$6.writeString(quickRechargeEntity$$2.getRechargeExplain());
parcel$$6.writeString(quickRechargeEntity$$2.getBankName());
parcel$$6.writeString(quickRechargeEntity$$2.getAvaliableBind());
parcel$$6.writeInt(quickRechargeEntity$$2.getMonthlyLimit());
}

@Override
public int describeContents() {
// Returns 0 because the stream holds no file descriptors.
return 0;
}

@Override
public BankListBean.DataEntity.LimitExplainEntity getParcel() {
// Returns the entity given to the constructor or the one rebuilt from the Parcel.
return limitExplainEntity$$0;
}

/**
 * Lets Android create wrappers from a Parcel. newArray returns an array of nulls.
 */
private static final class Creator$$3 implements Parcelable.Creator<BankListBean$DataEntity$LimitExplainEntity$$Parcelable> {
@Override
public BankListBean$DataEntity$LimitExplainEntity$$Parcelable createFromParcel(Parcel parcel$$0) {
return new BankListBean$DataEntity$LimitExplainEntity$$Parcelable(parcel$$0);
}

@Override
public BankListBean$DataEntity$LimitExplainEntity$$Parcelable[] newArray(int size) {
return new BankListBean$DataEntity$LimitExplainEntity$$Parcelable[size];
}
}

}
