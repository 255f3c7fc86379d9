/*
 * Parcels a single BindCardListEntity as a presence marker followed by its thirteen fields: five
 * strings, seven ints and one double. The same field sequence is repeated in the other two
 * wrappers of this package, so adding, removing or retyping an entity field has to be handled in
 * all three.
 */
package com.dalvetor.mvp.bean.BindBankCard;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class InitBindCardListBean$DataEntity$BindCardListEntity$$Parcelable implements Parcelable, ParcelWrapper<com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity> {

	/**
	 * The wrapped card. It may be null, in which case only a -1 is written.
	 */
	private com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity bindCardListEntity;

	public InitBindCardListBean$DataEntity$BindCardListEntity$$Parcelable(android.os.Parcel parcel) {
		// Reads the presence marker first. Only -1 produces null.
		bindCardListEntity = parcel.readInt() == -1 ? null : readBindCardListEntity(parcel);
	}

	public InitBindCardListBean$DataEntity$BindCardListEntity$$Parcelable(com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity bindCardListEntity) {
		this.bindCardListEntity = bindCardListEntity;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int i) {
		// The -1/1 marker is checked by the Parcel constructor before it reads any card field.
		if (bindCardListEntity == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeBindCardListEntity(bindCardListEntity, parcel, i);
		}
	}

	private void writeBindCardListEntity(com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity bindCardListEntity, android.os.Parcel parcel, int i) {
		// The order must match readBindCardListEntity exactly: bankCode first, monthlyLimit last,
		// with rechargeLimit written as a double between shortNumber and limitExplain.
		parcel.writeString(bindCardListEntity.bankCode);
		parcel.writeInt(bindCardListEntity.defaultFlag);
		parcel.writeInt(bindCardListEntity.singleLimit);
		parcel.writeString(bindCardListEntity.bankCardNumber);
		parcel.writeString(bindCardListEntity.bankName);
		parcel.writeInt(bindCardListEntity.cityId);
		parcel.writeInt(bindCardListEntity.provinceId);
		parcel.writeString(bindCardListEntity.shortNumber);
		parcel.writeDouble(bindCardListEntity.rechargeLimit);
		parcel.writeString(bindCardListEntity.limitExplain);
		parcel.writeInt(bindCardListEntity.dailyLimit);
		parcel.writeInt(bindCardListEntity.userCardCode);
		parcel.writeInt(bindCardListEntity.monthlyLimit);
	}

	private com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity readBindCardListEntity(android.os.Parcel parcel) {
		// A fresh instance from the no-argument constructor. Fields are filled directly, bypassing
		// the setters.
		com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity bindCardListEntity = new com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity();
		bindCardListEntity.bankCode = parcel.readString();
		bindCardListEntity.defaultFlag = parcel.readInt();
		bindCardListEntity.singleLimit = parcel.readInt();
		bindCardListEntity.bankCardNumber = parcel.readString();
		bindCardListEntity.bankName = parcel.readString();
		bindCardListEntity.cityId = parcel.readInt();
		bindCardListEntity.provinceId = parcel.readInt();
		bindCardListEntity.shortNumber = parcel.readString();
		bindCardListEntity.rechargeLimit = parcel.readDouble();
		bindCardListEntity.limitExplain = parcel.readString();
		bindCardListEntity.dailyLimit = parcel.readInt();
		bindCardListEntity.userCardCode = parcel.readInt();
		bindCardListEntity.monthlyLimit = parcel.readInt();
		return bindCardListEntity;
	}

	@Override
	public com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity getParcel() {
		// Returns the card held by this wrapper, or null when the marker was -1.
		return bindCardListEntity;
	}

	/**
	 * Android locates this public static CREATOR field to recreate the wrapper. newArray only
	 * allocates an array of null slots.
	 */
	public static final Creator$$7 CREATOR = new Creator$$7();

	private static final class Creator$$7 implements android.os.Parcelable.Creator<InitBindCardListBean$DataEntity$BindCardListEntity$$Parcelable> {

		@Override
		public InitBindCardListBean$DataEntity$BindCardListEntity$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new InitBindCardListBean$DataEntity$BindCardListEntity$$Parcelable(parcel);
		}

		@Override
		public InitBindCardListBean$DataEntity$BindCardListEntity$$Parcelable[] newArray(int i) {
			return new InitBindCardListBean$DataEntity$BindCardListEntity$$Parcelable[i];
		}

	}

}
