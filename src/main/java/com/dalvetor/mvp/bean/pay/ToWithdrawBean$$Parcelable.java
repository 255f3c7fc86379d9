/*
 * Wraps a ToWithdrawBean so it can travel through an Android Parcel. It flattens the bean, its
 * data entity, each product and each bound card into one stream. Writing starts at writeToParcel
 * and goes down through the private write helpers. Reading starts at CREATOR, runs the Parcel
 * constructor and goes down through the matching read helpers. Each read helper must consume
 * values in exactly the order its write helper produced them, because a Parcel stores no field
 * names and one shifted value misaligns everything after it.
 */
package com.dalvetor.mvp.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ToWithdrawBean$$Parcelable implements Parcelable, ParcelWrapper<com.dalvetor.mvp.bean.pay.ToWithdrawBean> {

/**
 * The wrapped bean. It may be null, which is encoded as a lone -1 marker with nothing after it.
 */
private com.dalvetor.mvp.bean.pay.ToWithdrawBean toWithdrawBean;

/**
 * Android looks up this static field by name to rebuild the wrapper on the receiving side.
 * createFromParcel simply hands the parcel to the Parcel constructor.
 */
public static final ToWithdrawBean$$Parcelable.Creator<ToWithdrawBean$$Parcelable> CREATOR = new Creator<ToWithdrawBean$$Parcelable>() {
@Override
public ToWithdrawBean$$Parcelable createFromParcel(Parcel parcel) {
return new ToWithdrawBean$$Parcelable(parcel);
}

@Override
public ToWithdrawBean$$Parcelable[] newArray(int size) {
return new ToWithdrawBean$$Parcelable[size];
}
};

public ToWithdrawBean$$Parcelable(Parcel parcel) {
com.dalvetor.mvp.bean.pay.ToWithdrawBean bean;
// Only -1 means absent. Any other marker, normally the 1 that writeToParcel writes, is followed by
// the bean's fields.
if (parcel.readInt() == -1) {
bean = null;
} else {
bean = readcom_dalvetor_mvp_bean_pay_ToWithdrawBean(parcel);
}
toWithdrawBean = bean;
}

public ToWithdrawBean$$Parcelable(com.dalvetor.mvp.bean.pay.ToWithdrawBean bean) {
toWithdrawBean = bean;
}

@Override
public int describeContents() {
return 0;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
if (toWithdrawBean == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
writecom_dalvetor_mvp_bean_pay_ToWithdrawBean(toWithdrawBean, parcel, flags);
}
}

/**
 * Rebuilds the bean through its no-arg constructor and direct field assignment, which works
 * because the fields are package-private and this class is in the same package. The read order is
 * the data marker and entity first, then the inherited msg, then code.
 */
private com.dalvetor.mvp.bean.pay.ToWithdrawBean readcom_dalvetor_mvp_bean_pay_ToWithdrawBean(Parcel parcel) {
com.dalvetor.mvp.bean.pay.ToWithdrawBean bean = new com.dalvetor.mvp.bean.pay.ToWithdrawBean();
com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity data;
if (parcel.readInt() == -1) {
data = null;
} else {
data = readcom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity(parcel);
}
bean.data = data;
bean.msg = parcel.readString();
bean.code = parcel.readInt();
return bean;
}

private com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity readcom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity(Parcel parcel) {
com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity dataEntity = new com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity();
dataEntity.orderid = parcel.readString();
dataEntity.isBindCard = parcel.readString();
// The count doubles as a null marker: a negative count restores a null list and 0 restores an
// empty one. For example, a written list [p, null] gives count 2, then marker 1 with p's six
// fields, then -1. This loop rebuilds a two-element list with null in the second place.
int productCount = parcel.readInt();
java.util.ArrayList<com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity> productList;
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
dataEntity.productEntity = productList;
// The card list uses the same count-then-per-element-marker scheme as the product list. It is read
// after the products because it was written after them.
int cardCount = parcel.readInt();
java.util.ArrayList<com.dalvetor.mvp.bean.pay.BindCardListEntity> cardList;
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
dataEntity.bindCardList = cardList;
return dataEntity;
}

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

/**
 * Ten values with strings and ints mixed, the ints in fifth and last position. If these positions
 * drift from the writer, a readInt would read bytes meant for a string.
 */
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

/**
 * Mirrors the bean read helper: the data marker and entity, then msg, then code.
 */
private void writecom_dalvetor_mvp_bean_pay_ToWithdrawBean(com.dalvetor.mvp.bean.pay.ToWithdrawBean bean, Parcel parcel, int flags) {
if (bean.data == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
writecom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity(bean.data, parcel, flags);
}
parcel.writeString(bean.msg);
parcel.writeInt(bean.code);
}

private void writecom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity(com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity dataEntity, Parcel parcel, int flags) {
parcel.writeString(dataEntity.orderid);
parcel.writeString(dataEntity.isBindCard);
if (dataEntity.productEntity == null) {
parcel.writeInt(-1);
} else {
// The size is written before the elements so the reader knows how many markers to expect. A null
// element still gets its own -1, so the list length and element positions survive the round trip.
parcel.writeInt(dataEntity.productEntity.size());
for (com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity product : dataEntity.productEntity) {
if (product == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
writecom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity$ProductEntityEntity(product, parcel, flags);
}
}
}
if (dataEntity.bindCardList == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(dataEntity.bindCardList.size());
for (com.dalvetor.mvp.bean.pay.BindCardListEntity card : dataEntity.bindCardList) {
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
 * This field order is the contract with the card read helper. Adding a field means adding it at
 * the same position in both.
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
 * Returns the bean given to either constructor, or null if a null was wrapped or read.
 */
@Override
public com.dalvetor.mvp.bean.pay.ToWithdrawBean getParcel() {
return toWithdrawBean;
}
}
