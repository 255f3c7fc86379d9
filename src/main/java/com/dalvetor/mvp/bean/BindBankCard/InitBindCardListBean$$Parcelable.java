/*
 * Flattens an InitBindCardListBean response into an Android Parcel and rebuilds it from one, so
 * the bean can be passed as a Parcelable through the Parceler library's ParcelWrapper interface.
 * Writing walks down from the bean to its DataEntity and then to each BindCardListEntity in the
 * card list. Reading walks the same path, creating each object with its no-argument constructor
 * and filling its public fields directly. Parcel data is positional and carries no field names, so
 * every read method must consume values in exactly the order its matching write method produced
 * them. A null object, a null list and a null list element are each written as a -1 marker.
 */
package com.dalvetor.mvp.bean.BindBankCard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class InitBindCardListBean$$Parcelable implements Parcelable, ParcelWrapper<com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean> {

	/**
	 * The wrapped bean. It is set either by the caller or by decoding a Parcel, and getParcel
	 * hands it back.
	 */
	private com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean initBindCardListBean;

	public InitBindCardListBean$$Parcelable(Parcel in) {
		// A leading -1 means null was written. Any other value is treated as present, and the
		// bean's fields follow immediately.
		initBindCardListBean = in.readInt() == -1 ? null : readInitBindCardListBean(in);
	}

	public InitBindCardListBean$$Parcelable(com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean initBindCardListBean) {
		this.initBindCardListBean = initBindCardListBean;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		// The -1/1 marker lets a null bean survive the round trip. The Parcel constructor checks
		// for it before decoding anything.
		if (initBindCardListBean == null) {
			out.writeInt(-1);
		} else {
			out.writeInt(1);
			writeInitBindCardListBean(initBindCardListBean, out, i);
		}
	}

	private void writeInitBindCardListBean(com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean initBindCardListBean, Parcel parcel, int i) {
		// data gets its own marker because it can be null independently of msg and code, which are
		// written unconditionally after it.
		if (initBindCardListBean.data == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeDataEntity(initBindCardListBean.data, parcel, i);
		}
		parcel.writeString(initBindCardListBean.msg);
		parcel.writeInt(initBindCardListBean.code);
	}

	private void writeDataEntity(com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity dataEntity, Parcel parcel, int i) {
		parcel.writeInt(dataEntity.isBindCard);
		if (dataEntity.bindCardList == null) {
			parcel.writeInt(-1);
		} else {
			// The list length doubles as the null marker: -1 for a null list, otherwise the count.
			// An empty list writes 0 and reads back as an empty list, not null. For example, two
			// cards with the second one null write 2, then 1 followed by thirteen card values,
			// then -1.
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
		// Thirteen values in declaration order. readBindCardListEntity reads them back in the same
		// order, so any reordering here must be mirrored there or every later value shifts.
		parcel.writeString(bindCardListEntity.bankCode);
		parcel.writeInt(bindCardListEntity.defaultFlag);
		parcel.writeInt(bindCardListEntity.singleLimit);
		parcel.writeString(bindCardListEntity.bankCardNumber);
		parcel.writeString(bindCardListEntity.bankName);
		parcel.writeInt(bindCardListEntity.cityId);
		parcel.writeInt(bindCardListEntity.provinceId);
		parcel.writeString(bindCardListEntity.shortNumber);
		// rechargeLimit is the only double and uses writeDouble. Reading it as an int would
		// misalign everything after it.
		parcel.writeDouble(bindCardListEntity.rechargeLimit);
		parcel.writeString(bindCardListEntity.limitExplain);
		parcel.writeInt(bindCardListEntity.dailyLimit);
		parcel.writeInt(bindCardListEntity.userCardCode);
		parcel.writeInt(bindCardListEntity.monthlyLimit);
	}

	private com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean readInitBindCardListBean(Parcel parcel) {
		InitBindCardListBean initBindCardListBean = new com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean();
		// The order mirrors writeInitBindCardListBean: the data marker and data, then msg, then
		// code.
		initBindCardListBean.data = parcel.readInt() == -1 ? null : readDataEntity(parcel);
		initBindCardListBean.msg = parcel.readString();
		initBindCardListBean.code = parcel.readInt();
		return initBindCardListBean;
	}

	private com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity readDataEntity(Parcel parcel) {
		com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity dataEntity = new com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity();
		dataEntity.isBindCard = parcel.readInt();
		int i = parcel.readInt();
		ArrayList<com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity> arrayList;
		// Any negative count, not only -1, is read as a null list.
		if (i < 0) {
			arrayList = null;
		} else {
			arrayList = new ArrayList<com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean.DataEntity.BindCardListEntity>();
			for (int i2 = 0; i2 < i; i2++) {
				// Each element carries its own marker, so null entries keep their positions in the
				// list.
				arrayList.add(parcel.readInt() == -1 ? null : readBindCardListEntity(parcel));
			}
		}
		// The list comes back as an ArrayList, whatever List type was written.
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
	public com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean getParcel() {
		// Returns null when the Parcel held the -1 marker.
		return initBindCardListBean;
	}

	/**
	 * Android looks up this public static CREATOR field to rebuild the wrapper from a Parcel.
	 * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
	 * array of the requested size.
	 */
	public static final Creator$$5 CREATOR = new Creator$$5();

	private static final class Creator$$5 implements Parcelable.Creator<InitBindCardListBean$$Parcelable> {

		@Override
		public InitBindCardListBean$$Parcelable createFromParcel(Parcel in) {
			return new InitBindCardListBean$$Parcelable(in);
		}

		@Override
		public InitBindCardListBean$$Parcelable[] newArray(int size) {
			return new InitBindCardListBean$$Parcelable[size];
		}

	}

}
