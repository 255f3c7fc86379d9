/*
 * Parcels an InitBindCardListBean.DataEntity on its own, without the enclosing response, using the
 * same positional layout that the full response wrapper uses for its data part. writeToParcel
 * writes a presence marker and then the bind flag and the card list. The Parcel constructor reads
 * them back in the same order through readDataEntity and readBindCardListEntity. These methods are
 * separate copies of the ones in the response wrapper, so a change to the DataEntity or
 * BindCardListEntity fields has to be made in both files.
 */
package com.dalvetor.mvp.bean.BindBankCard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class InitBindCardListBean$DataEntity$$Parcelable implements Parcelable, ParcelWrapper<com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity> {

	/**
	 * The wrapped entity. Null is allowed and is encoded as a -1 marker.
	 */
	private com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity dataEntity;

	public InitBindCardListBean$DataEntity$$Parcelable(Parcel in) {
		// Only -1 means null. A 1, or any other value, is followed by the entity's fields.
		dataEntity = in.readInt() == -1 ? null : readDataEntity(in);
	}

	public InitBindCardListBean$DataEntity$$Parcelable(com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity dataEntity) {
		this.dataEntity = dataEntity;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		// Without this marker a null entity could not be told apart from one whose isBindCard
		// value comes first.
		if (dataEntity == null) {
			out.writeInt(-1);
		} else {
			out.writeInt(1);
			writeDataEntity(dataEntity, out, i);
		}
	}

	private void writeDataEntity(com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity dataEntity, Parcel parcel, int i) {
		// isBindCard is written ahead of the list, so readDataEntity must read it before the
		// count.
		parcel.writeInt(dataEntity.isBindCard);
		if (dataEntity.bindCardList == null) {
			parcel.writeInt(-1);
		} else {
			// The size, or -1 for a null list. An empty list writes just 0 and no elements, so
			// reading loops zero times and yields an empty ArrayList.
			parcel.writeInt(dataEntity.bindCardList.size());
			for (com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity bindCardListEntity : dataEntity.bindCardList) {
				if (bindCardListEntity == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeBindCardListEntity(bindCardListEntity, parcel, i);
				}
			}
		}
	}

	private void writeBindCardListEntity(com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity bindCardListEntity, Parcel parcel, int i) {
		// Same thirteen-value order as readBindCardListEntity. Null strings are allowed, since
		// Parcel.writeString accepts null and readString returns it.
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

	private com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity readDataEntity(Parcel parcel) {
		com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity dataEntity = new com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity();
		dataEntity.isBindCard = parcel.readInt();
		int i = parcel.readInt();
		ArrayList<com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity> arrayList;
		// A negative count yields a null list. A count of n triggers n marker reads, and each is
		// followed by a card's fields only when the marker is not -1.
		if (i < 0) {
			arrayList = null;
		} else {
			arrayList = new ArrayList<com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity>();
			for (int i2 = 0; i2 < i; i2++) {
				arrayList.add(parcel.readInt() == -1 ? null : readBindCardListEntity(parcel));
			}
		}
		// The rebuilt list is an ArrayList even if a different List implementation was parcelled.
		dataEntity.bindCardList = arrayList;
		return dataEntity;
	}

	private com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity readBindCardListEntity(Parcel parcel) {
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
	public com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity getParcel() {
		// Null if the Parcel carried the -1 marker.
		return dataEntity;
	}

	/**
	 * Android needs this public static CREATOR field to recreate the wrapper from a Parcel. Its
	 * createFromParcel simply calls the Parcel constructor.
	 */
	public static final Creator$$6 CREATOR = new Creator$$6();

	private static final class Creator$$6 implements Parcelable.Creator<InitBindCardListBean$DataEntity$$Parcelable> {

		@Override
		public InitBindCardListBean$DataEntity$$Parcelable createFromParcel(Parcel in) {
			return new InitBindCardListBean$DataEntity$$Parcelable(in);
		}

		@Override
		public InitBindCardListBean$DataEntity$$Parcelable[] newArray(int size) {
			return new InitBindCardListBean$DataEntity$$Parcelable[size];
		}

	}

}
