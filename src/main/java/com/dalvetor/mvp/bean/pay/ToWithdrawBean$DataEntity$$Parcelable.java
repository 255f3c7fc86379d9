/*
 * Lets a ToWithdrawBean.DataEntity be parceled on its own, without the enclosing bean, using the
 * same layout the outer wrapper uses for its data section. writeToParcel emits a presence marker
 * and then the entity. The CREATOR path runs the Parcel constructor, which reads the marker and
 * calls the entity read helper, and that helper calls the product and card helpers once per
 * element. Read and write helpers must stay in lockstep field by field.
 */
package com.dalvetor.mvp.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ToWithdrawBean$DataEntity$$Parcelable implements Parcelable, ParcelWrapper<com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity> {

/**
 * The wrapped entity, which may be null.
 */
private com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity dataEntity;

/**
 * Android finds this field by name when unmarshalling. It only delegates to the Parcel
 * constructor.
 */
public static final ToWithdrawBean$DataEntity$$Parcelable.Creator<ToWithdrawBean$DataEntity$$Parcelable> CREATOR = new Creator<ToWithdrawBean$DataEntity$$Parcelable>() {
@Override
public ToWithdrawBean$DataEntity$$Parcelable createFromParcel(Parcel parcel) {
return new ToWithdrawBean$DataEntity$$Parcelable(parcel);
}

@Override
public ToWithdrawBean$DataEntity$$Parcelable[] newArray(int size) {
return new ToWithdrawBean$DataEntity$$Parcelable[size];
}
};

public ToWithdrawBean$DataEntity$$Parcelable(Parcel parcel) {
com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity entity;
// A leading -1 means no entity follows. Any other value means the entity's fields come next.
if (parcel.readInt() == -1) {
entity = null;
} else {
entity = readcom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity(parcel);
}
dataEntity = entity;
}

public ToWithdrawBean$DataEntity$$Parcelable(com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity entity) {
dataEntity = entity;
}

@Override
public int describeContents() {
return 0;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
if (dataEntity == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
writecom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity(dataEntity, parcel, flags);
}
}

/**
 * Reads orderid, isBindCard, the product list and then the card list, the same order in which the
 * write helper emits them.
 */
private com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity readcom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity(Parcel parcel) {
com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity entity = new com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity();
entity.orderid = parcel.readString();
entity.isBindCard = parcel.readString();
int productCount = parcel.readInt();
java.util.ArrayList<com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity> productList;
// A negative count restores null and zero restores an empty list, so null and empty stay distinct
// across the parcel. Each slot then carries its own marker: count 3 with markers 1, -1, 1 gives
// three elements with the middle one null.
if (productCount < 0) {
productList = null;
} else {
productList = new java.util.ArrayList<com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity>();
for (int i = 0; i < productCount; i++) {
com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity product;
if (parcel.readInt() == -1) {
product = null;
} else {
product = readcom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity$ProductEntityEntity(parcel);
}
productList.add(product);
}
}
entity.productEntity = productList;
int cardCount = parcel.readInt();
java.util.ArrayList<com.dalvetor.mvp.bean.pay.BindCardListEntity> cardList;
// Cards follow the same rule: a negative count gives a null list, and each slot reads its own
// presence marker.
if (cardCount < 0) {
cardList = null;
} else {
cardList = new java.util.ArrayList<com.dalvetor.mvp.bean.pay.BindCardListEntity>();
for (int i = 0; i < cardCount; i++) {
com.dalvetor.mvp.bean.pay.BindCardListEntity card;
if (parcel.readInt() == -1) {
card = null;
} else {
card = readcom_dalvetor_mvp_bean_pay_BindCardListEntity(parcel);
}
cardList.add(card);
}
}
entity.bindCardList = cardList;
return entity;
}

/**
 * Six values in the order int, three strings, int, string. Any mismatch with the writer shifts
 * every later read.
 */
private com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity readcom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity$ProductEntityEntity(Parcel parcel) {
com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity product = new com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity();
product.isAvailable = parcel.readInt();
product.productCode = parcel.readString();
product.availableAmount = parcel.readString();
product.description = parcel.readString();
product.withdrawCount = parcel.readInt();
product.productName = parcel.readString();
return product;
}

private com.dalvetor.mvp.bean.pay.BindCardListEntity readcom_dalvetor_mvp_bean_pay_BindCardListEntity(Parcel parcel) {
com.dalvetor.mvp.bean.pay.BindCardListEntity card = new com.dalvetor.mvp.bean.pay.BindCardListEntity();
card.reserveMobile = parcel.readString();
card.shortNumber = parcel.readString();
card.bankCode = parcel.readString();
card.bankCardNumber = parcel.readString();
card.totalRechargeAmount = parcel.readInt();
card.totalDepositAmount = parcel.readString();
card.bankName = parcel.readString();
card.isAvaliable = parcel.readString();
card.userCardCode = parcel.readString();
card.userCode = parcel.readInt();
return card;
}

private void writecom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity(com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity entity, Parcel parcel, int flags) {
parcel.writeString(entity.orderid);
parcel.writeString(entity.isBindCard);
// A null list is written as count -1 with no elements after it.
if (entity.productEntity == null) {
parcel.writeInt(-1);
} else {
// The element count comes first, then for each element either a 1 followed by its fields or a lone
// -1.
parcel.writeInt(entity.productEntity.size());
for (com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity product : entity.productEntity) {
if (product == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
writecom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity$ProductEntityEntity(product, parcel, flags);
}
}
}
if (entity.bindCardList == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(entity.bindCardList.size());
for (com.dalvetor.mvp.bean.pay.BindCardListEntity card : entity.bindCardList) {
if (card == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
writecom_dalvetor_mvp_bean_pay_BindCardListEntity(card, parcel, flags);
}
}
}
}

private void writecom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity$ProductEntityEntity(com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity product, Parcel parcel, int flags) {
parcel.writeInt(product.isAvailable);
parcel.writeString(product.productCode);
parcel.writeString(product.availableAmount);
parcel.writeString(product.description);
parcel.writeInt(product.withdrawCount);
parcel.writeString(product.productName);
}

/**
 * Same field order as the card read helper, so both must change together.
 */
private void writecom_dalvetor_mvp_bean_pay_BindCardListEntity(com.dalvetor.mvp.bean.pay.BindCardListEntity card, Parcel parcel, int flags) {
parcel.writeString(card.reserveMobile);
parcel.writeString(card.shortNumber);
parcel.writeString(card.bankCode);
parcel.writeString(card.bankCardNumber);
parcel.writeInt(card.totalRechargeAmount);
parcel.writeString(card.totalDepositAmount);
parcel.writeString(card.bankName);
parcel.writeString(card.isAvaliable);
parcel.writeString(card.userCardCode);
parcel.writeInt(card.userCode);
}

/**
 * Gives back the entity that was passed in or rebuilt, which may be null.
 */
@Override
public com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity getParcel() {
return dataEntity;
}
}
