/*
 * Wraps a NewPayResponseBean so it can travel in an Android Parcel: writeToParcel flattens it, the
 * Parcel constructor (reached through CREATOR) rebuilds it, and getParcel hands the bean back.
 * Each nullable object is preceded by an int marker, -1 for null and 1 for present. The private
 * read helpers consume values in exactly the order the write helpers produce them. The bean's data
 * entity is written inline first, followed by msg and code.
 */
package com.dalvetor.mvp.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class NewPayResponseBean$$Parcelable implements Parcelable, ParcelWrapper<NewPayResponseBean> {
    /**
     * The wrapped bean may be null; a null bean is written as the -1 marker and comes back as
     * null.
     */
    private NewPayResponseBean newPayResponseBean$$0;
    /**
     * Android looks up this public static CREATOR field by name to unparcel the wrapper.
     */
    public static final Creator<NewPayResponseBean$$Parcelable> CREATOR = new Creator<NewPayResponseBean$$Parcelable>() {
        @Override
        public NewPayResponseBean$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new NewPayResponseBean$$Parcelable(parcel$$0);
        }

        @Override
        public NewPayResponseBean$$Parcelable[] newArray(int size) {
            return new NewPayResponseBean$$Parcelable[size];
        }
    };

    public NewPayResponseBean$$Parcelable(Parcel parcel$$0) {
        NewPayResponseBean newPayResponseBean$$1;
        // Any marker other than -1 counts as present, so the 1 written by writeToParcel leads to a
        // full read.
        if (parcel$$0.readInt() == -1) {
            newPayResponseBean$$1 = null;
        } else {
            newPayResponseBean$$1 = readcom_dalvetor_mvp_bean_pay_NewPayResponseBean(parcel$$0);
        }
        this.newPayResponseBean$$0 = newPayResponseBean$$1;
    }

    public NewPayResponseBean$$Parcelable(NewPayResponseBean newPayResponseBean$$2) {
        this.newPayResponseBean$$0 = newPayResponseBean$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        if (newPayResponseBean$$0 == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writecom_dalvetor_mvp_bean_pay_NewPayResponseBean(newPayResponseBean$$0, parcel$$1, flags);
        }
    }

    /**
     * Reads the data marker, then the entity, msg and code. For example, a bean with null data,
     * msg "ok" and code 200 is laid out as 1, -1, "ok", 200 with its outer marker, and is rebuilt
     * with data left null.
     */
    private NewPayResponseBean readcom_dalvetor_mvp_bean_pay_NewPayResponseBean(Parcel parcel$$2) {
        NewPayResponseBean.DataEntity data$$0;
        NewPayResponseBean newPayResponseBean$$3 = new NewPayResponseBean();
        if (parcel$$2.readInt() == -1) {
            data$$0 = null;
        } else {
            data$$0 = readcom_dalvetor_mvp_bean_pay_NewPayResponseBean$DataEntity(parcel$$2);
        }
        newPayResponseBean$$3.data = data$$0;
        newPayResponseBean$$3.msg = parcel$$2.readString();
        newPayResponseBean$$3.code = parcel$$2.readInt();
        return newPayResponseBean$$3;
    }

    /**
     * The field order here must mirror the entity write helper below; swapping two reads of
     * different types misaligns every later value.
     */
    private NewPayResponseBean.DataEntity readcom_dalvetor_mvp_bean_pay_NewPayResponseBean$DataEntity(Parcel parcel$$2) {
        NewPayResponseBean.DataEntity dataEntity$$0 = new NewPayResponseBean.DataEntity();
        dataEntity$$0.transAmount = parcel$$2.readInt();
        dataEntity$$0.investDate = parcel$$2.readLong();
        dataEntity$$0.usedRewardAmount = parcel$$2.readString();
        dataEntity$$0.isFirstInvest = parcel$$2.readString();
        dataEntity$$0.dayInvest = parcel$$2.readDouble();
        dataEntity$$0.arriveDate = parcel$$2.readLong();
        dataEntity$$0.showScore = parcel$$2.readString();
        dataEntity$$0.showAddRateType = parcel$$2.readString();
        return dataEntity$$0;
    }

    /**
     * The entity gets its own null marker because data may be null even when the bean is not.
     */
    private void writecom_dalvetor_mvp_bean_pay_NewPayResponseBean(NewPayResponseBean newPayResponseBean$$2, Parcel parcel$$3, int flags) {
        if (newPayResponseBean$$2.data == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            writecom_dalvetor_mvp_bean_pay_NewPayResponseBean$DataEntity(newPayResponseBean$$2.data, parcel$$3, flags);
        }
        parcel$$3.writeString(newPayResponseBean$$2.msg);
        parcel$$3.writeInt(newPayResponseBean$$2.code);
    }

    /**
     * Writes the eight entity fields with no null check, so callers must pass a non-null entity.
     * Its string fields may be null, since writeString accepts null.
     */
    private void writecom_dalvetor_mvp_bean_pay_NewPayResponseBean$DataEntity(NewPayResponseBean.DataEntity dataEntity$$1, Parcel parcel$$3, int flags) {
        parcel$$3.writeInt(dataEntity$$1.transAmount);
        parcel$$3.writeLong(dataEntity$$1.investDate);
        parcel$$3.writeString(dataEntity$$1.usedRewardAmount);
        parcel$$3.writeString(dataEntity$$1.isFirstInvest);
        parcel$$3.writeDouble(dataEntity$$1.dayInvest);
        parcel$$3.writeLong(dataEntity$$1.arriveDate);
        parcel$$3.writeString(dataEntity$$1.showScore);
        parcel$$3.writeString(dataEntity$$1.showAddRateType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public NewPayResponseBean getParcel() {
        return newPayResponseBean$$0;
    }
}
