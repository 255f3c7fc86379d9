/*
 * Parcels a single ProductEntityEntity on its own. writeToParcel emits a presence marker and then
 * six fields. The CREATOR path reads the marker back and rebuilds the product only when the marker
 * is not -1. The field order matches the product layout used inside the data-entity wrappers.
 */
package com.dalvetor.mvp.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ToWithdrawBean$DataEntity$ProductEntityEntity$$Parcelable implements Parcelable, ParcelWrapper<com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity> {

private com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity productEntity;

/**
 * Android looks up this field by name when unmarshalling.
 */
public static final ToWithdrawBean$DataEntity$ProductEntityEntity$$Parcelable.Creator<ToWithdrawBean$DataEntity$ProductEntityEntity$$Parcelable> CREATOR = new Creator<ToWithdrawBean$DataEntity$ProductEntityEntity$$Parcelable>() {
@Override
public ToWithdrawBean$DataEntity$ProductEntityEntity$$Parcelable createFromParcel(Parcel parcel) {
return new ToWithdrawBean$DataEntity$ProductEntityEntity$$Parcelable(parcel);
}

@Override
public ToWithdrawBean$DataEntity$ProductEntityEntity$$Parcelable[] newArray(int size) {
return new ToWithdrawBean$DataEntity$ProductEntityEntity$$Parcelable[size];
}
};

public ToWithdrawBean$DataEntity$ProductEntityEntity$$Parcelable(Parcel parcel) {
com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity product;
// A -1 means a null product was written and nothing else follows.
if (parcel.readInt() == -1) {
product = null;
} else {
product = readcom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity$ProductEntityEntity(parcel);
}
productEntity = product;
}

public ToWithdrawBean$DataEntity$ProductEntityEntity$$Parcelable(com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity product) {
productEntity = product;
}

@Override
public int describeContents() {
return 0;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
if (productEntity == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
writecom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity$ProductEntityEntity(productEntity, parcel, flags);
}
}

/**
 * availableAmount is restored as the raw field, not the formatted string that the getter returns.
 * A round trip therefore does not format it twice.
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

/**
 * Writes the fields directly rather than through the getters, so nothing is reformatted. The order
 * must match the read helper.
 */
private void writecom_dalvetor_mvp_bean_pay_ToWithdrawBean$DataEntity$ProductEntityEntity(com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity product, Parcel parcel, int flags) {
parcel.writeInt(product.isAvailable);
parcel.writeString(product.productCode);
parcel.writeString(product.availableAmount);
parcel.writeString(product.description);
parcel.writeInt(product.withdrawCount);
parcel.writeString(product.productName);
}

/**
 * Returns the wrapped product, or null if null was wrapped or read.
 */
@Override
public com.dalvetor.mvp.bean.pay.ToWithdrawBean.DataEntity.ProductEntityEntity getParcel() {
return productEntity;
}
}
