/*
 * Carries a single GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity across an Android
 * Parcel. It writes a -1 or 1 presence marker followed by merchantRate, userRate and periods, and
 * the Parcel constructor reads them back in the same order. The layout matches the per-element
 * layout that the list-writing wrappers use.
 */
package com.dalvetor.mvp.bean.responseBean.apply;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class GetMerchantDetailResultBean$DataEntity$PeriodsAndRatesEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity>
{

    /**
     * Returns the wrapped entry, which is null when null was wrapped or when the marker read was
     * -1.
     */
    public com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity getParcel() {
        return GetMerchantDetailResultBean$DataEntity$PeriodsAndRatesEntity$$Parcelable.this.periodsAndRatesEntity;
    }

    /**
     * Holds the wrapped entry, set by either constructor.
     */
    private com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity periodsAndRatesEntity;

    public GetMerchantDetailResultBean$DataEntity$PeriodsAndRatesEntity$$Parcelable(com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity wrappedPeriodsAndRatesEntity)
    {
        periodsAndRatesEntity = wrappedPeriodsAndRatesEntity;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A null entry writes only -1 and no strings.
        if (((periodsAndRatesEntity) == (null))) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writePeriodsAndRatesEntity(periodsAndRatesEntity, parcel, flags);
        }
    }

    /**
     * The write order is merchantRate, userRate, periods, which differs from the field declaration
     * order. The reader depends on this order.
     */
    private void writePeriodsAndRatesEntity(com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity periodsAndRatesEntity, Parcel parcel, int flags) {
        parcel .writeString(periodsAndRatesEntity.merchantRate);
        parcel .writeString(periodsAndRatesEntity.userRate);
        parcel .writeString(periodsAndRatesEntity.periods);
    }

    public GetMerchantDetailResultBean$DataEntity$PeriodsAndRatesEntity$$Parcelable(Parcel parcel) {
        // Only the exact value -1 means null. Any other int means three strings follow.
        if ((parcel .readInt()) == (-1)) {
            periodsAndRatesEntity = null;
        } else {
            periodsAndRatesEntity = readPeriodsAndRatesEntity(parcel);
        }
    }

    /**
     * Builds a fresh entry and fills it from three consecutive strings. Each string may be null if
     * null was written.
     */
    private com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity readPeriodsAndRatesEntity(Parcel parcel) {
        com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity periodsAndRatesEntity = new com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity();
        periodsAndRatesEntity.merchantRate = parcel .readString();
        periodsAndRatesEntity.userRate = parcel .readString();
        periodsAndRatesEntity.periods = parcel .readString();
        return periodsAndRatesEntity;
    }

    /**
     * Android finds this public static CREATOR to rebuild the wrapper from a Parcel.
     */
    public final static GetMerchantDetailResultBean$DataEntity$PeriodsAndRatesEntity$$Parcelable.Creator<GetMerchantDetailResultBean$DataEntity$PeriodsAndRatesEntity$$Parcelable> CREATOR = new Creator<GetMerchantDetailResultBean$DataEntity$PeriodsAndRatesEntity$$Parcelable>() {


        public GetMerchantDetailResultBean$DataEntity$PeriodsAndRatesEntity$$Parcelable[] newArray(int size) {
            return new GetMerchantDetailResultBean$DataEntity$PeriodsAndRatesEntity$$Parcelable[size] ;
        }

        // Delegates to the Parcel constructor, which reads the marker and any strings after it.
        public GetMerchantDetailResultBean$DataEntity$PeriodsAndRatesEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new GetMerchantDetailResultBean$DataEntity$PeriodsAndRatesEntity$$Parcelable(parcel);
        }

    }
    ;

}
