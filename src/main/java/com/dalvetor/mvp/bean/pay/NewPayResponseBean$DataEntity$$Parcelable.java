/*
 * Parcels a single NewPayResponseBean.DataEntity on its own, using the same scheme as the bean
 * wrapper: a -1 or 1 presence marker, then the eight entity fields in a fixed order. This layout
 * matches how the bean wrapper nests an entity, marker included, so both files must change
 * together if a field is added, removed or reordered.
 */
package com.dalvetor.mvp.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class NewPayResponseBean$DataEntity$$Parcelable implements Parcelable, ParcelWrapper<NewPayResponseBean.DataEntity> {
    /**
     * May be null; getParcel returns it as stored, so a null entity round-trips as null.
     */
    private NewPayResponseBean.DataEntity dataEntity$$0;
    public static final Creator<NewPayResponseBean$DataEntity$$Parcelable> CREATOR = new Creator<NewPayResponseBean$DataEntity$$Parcelable>() {
        @Override
        public NewPayResponseBean$DataEntity$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new NewPayResponseBean$DataEntity$$Parcelable(parcel$$0);
        }

        @Override
        public NewPayResponseBean$DataEntity$$Parcelable[] newArray(int size) {
            return new NewPayResponseBean$DataEntity$$Parcelable[size];
        }
    };

    /**
     * Consumes the marker that writeToParcel wrote first, so reading must start at the position
     * where writing started.
     */
    public NewPayResponseBean$DataEntity$$Parcelable(Parcel parcel$$0) {
        NewPayResponseBean.DataEntity dataEntity$$1;
        if (parcel$$0.readInt() == -1) {
            dataEntity$$1 = null;
        } else {
            dataEntity$$1 = readcom_dalvetor_mvp_bean_pay_NewPayResponseBean$DataEntity(parcel$$0);
        }
        this.dataEntity$$0 = dataEntity$$1;
    }

    public NewPayResponseBean$DataEntity$$Parcelable(NewPayResponseBean.DataEntity dataEntity$$2) {
        this.dataEntity$$0 = dataEntity$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        if (dataEntity$$0 == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writecom_dalvetor_mvp_bean_pay_NewPayResponseBean$DataEntity(dataEntity$$0, parcel$$1, flags);
        }
    }

    /**
     * Reads an int, a long, two strings, a double, a long and two strings, the exact sequence the
     * writer below emits. A readInt where a readLong belongs would shift every following field.
     */
    private NewPayResponseBean.DataEntity readcom_dalvetor_mvp_bean_pay_NewPayResponseBean$DataEntity(Parcel parcel$$2) {
        NewPayResponseBean.DataEntity dataEntity$$3 = new NewPayResponseBean.DataEntity();
        dataEntity$$3.transAmount = parcel$$2.readInt();
        dataEntity$$3.investDate = parcel$$2.readLong();
        dataEntity$$3.usedRewardAmount = parcel$$2.readString();
        dataEntity$$3.isFirstInvest = parcel$$2.readString();
        dataEntity$$3.dayInvest = parcel$$2.readDouble();
        dataEntity$$3.arriveDate = parcel$$2.readLong();
        dataEntity$$3.showScore = parcel$$2.readString();
        dataEntity$$3.showAddRateType = parcel$$2.readString();
        return dataEntity$$3;
    }

    /**
     * Only called after the null check in writeToParcel, so the entity itself is never null here,
     * though its string fields may be.
     */
    private void writecom_dalvetor_mvp_bean_pay_NewPayResponseBean$DataEntity(NewPayResponseBean.DataEntity dataEntity$$2, Parcel parcel$$3, int flags) {
        parcel$$3.writeInt(dataEntity$$2.transAmount);
        parcel$$3.writeLong(dataEntity$$2.investDate);
        parcel$$3.writeString(dataEntity$$2.usedRewardAmount);
        parcel$$3.writeString(dataEntity$$2.isFirstInvest);
        parcel$$3.writeDouble(dataEntity$$2.dayInvest);
        parcel$$3.writeLong(dataEntity$$2.arriveDate);
        parcel$$3.writeString(dataEntity$$2.showScore);
        parcel$$3.writeString(dataEntity$$2.showAddRateType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public NewPayResponseBean.DataEntity getParcel() {
        return dataEntity$$0;
    }
}
