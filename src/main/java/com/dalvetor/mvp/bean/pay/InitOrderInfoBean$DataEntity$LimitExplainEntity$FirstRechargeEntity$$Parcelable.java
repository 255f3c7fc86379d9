/*
 * Wraps a single FirstRechargeEntity for passing through an Android Parcel. The layout is a marker
 * int (-1 for null, 1 otherwise) followed by rechargeExplain and bankName as strings.
 * writeToParcel produces it, and the Parcel constructor, reached through CREATOR, consumes it,
 * after which getParcel returns the entity. The LimitExplainEntity wrapper uses the same
 * marker-plus-two-strings layout for each list element.
 */
package com.dalvetor.mvp.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class InitOrderInfoBean$DataEntity$LimitExplainEntity$FirstRechargeEntity$$Parcelable implements Parcelable, ParcelWrapper<InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity>{

    public static final Creator CREATOR = new Creator();

    public InitOrderInfoBean$DataEntity$LimitExplainEntity$FirstRechargeEntity$$Parcelable(InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity firstRechargeEntity) {
        this.firstRechargeEntity = firstRechargeEntity;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if (firstRechargeEntity == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeFirstRechargeEntity(firstRechargeEntity, dest, flags);
        }

    }

    /**
     * Must read the strings in the order writeFirstRechargeEntity writes them. Because both values
     * are strings, swapping the order would exchange the explanation and bank name silently, with
     * no error raised.
     */
    private com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity readFirstRechargeEntity(Parcel source) {
		com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity firstRechargeEntity
        = new com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity();
		firstRechargeEntity.rechargeExplain = source.readString();
		firstRechargeEntity.bankName = source.readString();

		return firstRechargeEntity;
	}

	private void writeFirstRechargeEntity(com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity firstRechargeEntity,
										  Parcel dest, int flags) {
		dest.writeString(firstRechargeEntity.rechargeExplain);
		dest.writeString(firstRechargeEntity.bankName);
	}


    /**
     * Any marker other than -1 is treated as present.
     */
    public InitOrderInfoBean$DataEntity$LimitExplainEntity$FirstRechargeEntity$$Parcelable(Parcel in) {
        if (in.readInt() == -1) {
            firstRechargeEntity = null;
        } else {
            firstRechargeEntity = readFirstRechargeEntity(in);
        }
    }

    /**
     * Declared after the constructors but assigned by both of them; it is null when a null entity
     * was wrapped or a -1 marker was read.
     */
    private InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity firstRechargeEntity;

    /**
     * Returns 0 because the content holds only an int marker and strings, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    private static final class Creator implements Parcelable.Creator<InitOrderInfoBean$DataEntity$LimitExplainEntity$FirstRechargeEntity$$Parcelable> {
        @Override
        public InitOrderInfoBean$DataEntity$LimitExplainEntity$FirstRechargeEntity$$Parcelable createFromParcel(Parcel source) {
            return new InitOrderInfoBean$DataEntity$LimitExplainEntity$FirstRechargeEntity$$Parcelable(source);
        }

        @Override
        public InitOrderInfoBean$DataEntity$LimitExplainEntity$FirstRechargeEntity$$Parcelable[] newArray(int size) {
            return new InitOrderInfoBean$DataEntity$LimitExplainEntity$FirstRechargeEntity$$Parcelable[size];
        }
    }


    @Override
    public InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity getParcel() {
        return firstRechargeEntity;
    }
}
