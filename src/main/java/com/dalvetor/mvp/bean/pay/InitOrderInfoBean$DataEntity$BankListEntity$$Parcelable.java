/*
 * Wraps one BankListEntity so it can travel in an Android Parcel and be rebuilt on the other side.
 * writeToParcel puts a marker int first, -1 for a null entity and 1 otherwise, and then writes the
 * six fields in a fixed order. The Parcel constructor reads the marker and, unless it is -1, reads
 * the fields back in that same order. Android rebuilds the wrapper through CREATOR, and getParcel
 * then hands out the rebuilt entity.
 */
package com.dalvetor.mvp.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class InitOrderInfoBean$DataEntity$BankListEntity$$Parcelable implements Parcelable, ParcelWrapper<InitOrderInfoBean.DataEntity.BankListEntity>{

    public static final Creator CREATOR = new Creator();

    private InitOrderInfoBean.DataEntity.BankListEntity bankListEntity;

    public InitOrderInfoBean$DataEntity$BankListEntity$$Parcelable(InitOrderInfoBean.DataEntity.BankListEntity bankListEntity) {
        this.bankListEntity = bankListEntity;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if (bankListEntity == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeBankListEntity(bankListEntity, dest, flags);
        }

    }

    /**
     * Field order must match writeBankListEntity exactly, because a Parcel carries no field names:
     * reading bankName before the doubles would misread the bytes. The fields are assigned
     * directly, so BankListEntity must keep them non-private within this package.
     */
    private com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.BankListEntity readBankListEntity(Parcel source) {
		com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.BankListEntity bankListEntity
        = new com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.BankListEntity();
		bankListEntity.bankCode = source.readString();
		bankListEntity.firstRechargeDailyLimit = source.readDouble();
		bankListEntity.firstRechargeSingleLimit = source.readDouble();
		bankListEntity.firstRechargeMonthlyLimit = source.readDouble();
		bankListEntity.bankName = source.readString();
		bankListEntity.avaliableBind = source.readInt();

		return bankListEntity;
	}

	private void writeBankListEntity(com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.BankListEntity bankListEntity,
									 Parcel dest, int flags) {
		dest.writeString(bankListEntity.bankCode);
		dest.writeDouble(bankListEntity.firstRechargeDailyLimit);
		dest.writeDouble(bankListEntity.firstRechargeSingleLimit);
		dest.writeDouble(bankListEntity.firstRechargeMonthlyLimit);
		dest.writeString(bankListEntity.bankName);
		dest.writeInt(bankListEntity.avaliableBind);
	}


    public InitOrderInfoBean$DataEntity$BankListEntity$$Parcelable(Parcel in) {
        // Only -1 means null; any other marker value, not just 1, leads to reading the six fields.
        if (in.readInt() == -1) {
            bankListEntity = null;
        } else {
            bankListEntity = readBankListEntity(in);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private static final class Creator implements Parcelable.Creator<InitOrderInfoBean$DataEntity$BankListEntity$$Parcelable> {
        @Override
        public InitOrderInfoBean$DataEntity$BankListEntity$$Parcelable createFromParcel(Parcel source) {
            return new InitOrderInfoBean$DataEntity$BankListEntity$$Parcelable(source);
        }

        @Override
        public InitOrderInfoBean$DataEntity$BankListEntity$$Parcelable[] newArray(int size) {
            return new InitOrderInfoBean$DataEntity$BankListEntity$$Parcelable[size];
        }
    }


    @Override
    public InitOrderInfoBean.DataEntity.BankListEntity getParcel() {
        return bankListEntity;
    }
}
