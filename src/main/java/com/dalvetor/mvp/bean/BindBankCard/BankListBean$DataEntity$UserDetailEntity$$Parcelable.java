/*
 * Wraps a UserDetailEntity as a Parcelable: a -1 or 1 presence marker followed, when present, by
 * fifteen fields, all strings except the int userCode in sixth place. writeToParcel writes that
 * sequence and the Parcel constructor, reached through CREATOR, reads it back. Because the Parcel
 * is read by position, the private reader and writer must list the fields in the same order and
 * with the same types.
 */
package com.dalvetor.mvp.bean.BindBankCard;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BankListBean$DataEntity$UserDetailEntity$$Parcelable implements Parcelable, ParcelWrapper<BankListBean.DataEntity.UserDetailEntity> {

/**
 * The wrapped detail. A null value is written as -1 with no fields after it.
 */
private BankListBean.DataEntity.UserDetailEntity userDetailEntity$$0;

/**
 * Android requires this exact public static name to unmarshal the wrapper.
 */
public static final Creator$$2 CREATOR = new Creator$$2();

/**
 * Reads the presence marker here, so the field reader starts at registerTime.
 */
public BankListBean$DataEntity$UserDetailEntity$$Parcelable(Parcel parcel$$0) {
BankListBean.DataEntity.UserDetailEntity userDetailEntity$$1;
if (parcel$$0.readInt() == -1) {
userDetailEntity$$1 = null;
} else {
userDetailEntity$$1 = readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$UserDetailEntity(parcel$$0);
}
userDetailEntity$$0 = userDetailEntity$$1;
}

/**
 * Stores the given instance directly, without copying.
 */
public BankListBean$DataEntity$UserDetailEntity$$Parcelable(BankListBean.DataEntity.UserDetailEntity userDetailEntity$$2) {
userDetailEntity$$0 = userDetailEntity$$2;
}

@Override
public void writeToParcel(Parcel parcel$$1, int flags) {
// A null detail writes only the marker -1.
if (userDetailEntity$$0 == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(1);
writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$UserDetailEntity(userDetailEntity$$0, parcel$$1, flags);
}
}

/**
 * Null strings come back as null through readString, so none of the fourteen string fields needs
 * its own marker.
 */
private BankListBean.DataEntity.UserDetailEntity readcom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$UserDetailEntity(Parcel parcel$$3) {
BankListBean.DataEntity.UserDetailEntity userDetailEntity$$3 = new BankListBean.DataEntity.UserDetailEntity();
userDetailEntity$$3.setRegisterTime(parcel$$3.readString());
userDetailEntity$$3.setIsCertificateAuthen(parcel$$3.readString());
userDetailEntity$$3.setCertificateAuthenTime(parcel$$3.readString());
userDetailEntity$$3.setOpenid(parcel$$3.readString());
userDetailEntity$$3.setRegisterApproach(parcel$$3.readString());
// The only readInt in the sequence, matching the writeInt of userCode in the writer.
userDetailEntity$$3.setUserCode(parcel$$3.readInt());
userDetailEntity$$3.setRealName(parcel$$3.readString());
userDetailEntity$$3.setCertificateNumber(parcel$$3.readString());
userDetailEntity$$3.setMobileAuthenTime(parcel$$3.readString());
userDetailEntity$$3.setIsBindBankcard(parcel$$3.readString());
userDetailEntity$$3.setIsMobileAuthen(parcel$$3.readString());
userDetailEntity$$3.setPayPassword(parcel$$3.readString());
userDetailEntity$$3.setHasPayPassword(parcel$$3.readString());
userDetailEntity$$3.setOperation(parcel$$3.readString());
userDetailEntity$$3.setCertificateType(parcel$$3.readString());
return userDetailEntity$$3;
}

/**
 * The write order here defines the stream. Inserting a field requires the same insertion in the
 * reader above.
 */
private void writecom_dalvetor_mvp_bean_BindBankCard_BankListBean$DataEntity$UserDetailEntity(BankListBean.DataEntity.UserDetailEntity userDetailEntity$$1, Parcel parcel$$4, int flags) {
parcel$$4.writeString(userDetailEntity$$1.getRegisterTime());
parcel$$4.writeString(userDetailEntity$$1.getIsCertificateAuthen());
parcel$$4.writeString(userDetailEntity$$1.getCertificateAuthenTime());
parcel$$4.writeString(userDetailEntity$$1.getOpenid());
parcel$$4.writeString(userDetailEntity$$1.getRegisterApproach());
parcel$$4.writeInt(userDetailEntity$$1.getUserCode());
parcel$$4.writeString(userDetailEntity$$1.getRealName());
parcel$$4.writeString(userDetailEntity$$1.getCertificateNumber());
parcel$$4.writeString(userDetailEntity$$1.getMobileAuthenTime());
parcel$$4.writeString(userDetailEntity$$1.getIsBindBankcard());
parcel$$4.writeString(userDetailEntity$$1.getIsMobileAuthen());
parcel$$4.writeString(userDetailEntity$$1.getPayPassword());
parcel$$4.writeString(userDetailEntity$$1.getHasPayPassword());
parcel$$4.writeString(userDetailEntity$$1.getOperation());
parcel$$4.writeString(userDetailEntity$$1.getCertificateType());
}

@Override
public int describeContents() {
// Returns 0 because no file descriptors are written.
return 0;
}

@Override
public BankListBean.DataEntity.UserDetailEntity getParcel() {
// Returns the wrapped or rebuilt detail.
return userDetailEntity$$0;
}

/**
 * Used by Android to rebuild wrappers. newArray returns an array of nulls.
 */
private static final class Creator$$2 implements Parcelable.Creator<BankListBean$DataEntity$UserDetailEntity$$Parcelable> {
@Override
public BankListBean$DataEntity$UserDetailEntity$$Parcelable createFromParcel(Parcel parcel$$0) {
return new BankListBean$DataEntity$UserDetailEntity$$Parcelable(parcel$$0);
}

@Override
public BankListBean$DataEntity$UserDetailEntity$$Parcelable[] newArray(int size) {
return new BankListBean$DataEntity$UserDetailEntity$$Parcelable[size];
}
}

}
