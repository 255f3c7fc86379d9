/*
 * Carries one GetMerchantDetailResultBean.DataEntity on its own across an Android Parcel, using
 * the same layout that the whole-bean wrapper uses for its data part. writeToParcel writes a
 * presence marker and then the entity's fields, and the Parcel constructor reads them back in the
 * same order through readDataEntity and readPeriodsAndRatesEntity. Both sides must change
 * together, or every field after the change is read from the wrong place.
 */
package com.dalvetor.mvp.bean.responseBean.apply;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class GetMerchantDetailResultBean$DataEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity>
{

    /**
     * Returns the wrapped entity, or null if null was wrapped or read.
     */
    public com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity getParcel() {
        return GetMerchantDetailResultBean$DataEntity$$Parcelable.this.dataEntity;
    }

    /**
     * Set by either constructor. writeToParcel and getParcel read it, and nothing else here
     * changes it.
     */
    private com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity dataEntity;

    /**
     * Stores the reference, so changes made to the entity before writing are what gets written.
     */
    public GetMerchantDetailResultBean$DataEntity$$Parcelable(com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity wrappedDataEntity)
    {
        dataEntity = wrappedDataEntity;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The -1 and 1 markers let a null entity round-trip as null.
        if (((dataEntity) == (null))) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeDataEntity(dataEntity, parcel, flags);
        }
    }

    /**
     * Writes merchantShortName, the periods-and-rates list, then merchantLogo,
     * perTradeHighestAmount, merchantType, merchantName and perTradelowestAmount.
     */
    private void writeDataEntity(com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity dataEntity, Parcel parcel, int flags) {
        parcel .writeString(dataEntity.merchantShortName);
        if (((dataEntity.periodsAndRates) == (null))) {
            parcel .writeInt(-1);
        } else {
            // The size stands in for the presence marker. For example, a list of three entries
            // writes 3 followed by three marker-and-entry groups, and an empty list writes just 0.
            parcel .writeInt((dataEntity.periodsAndRates).size());
            for (com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity periodsAndRatesEntity : dataEntity.periodsAndRates) {
                // Null list elements write -1 in place of their three strings.
                if (((periodsAndRatesEntity) == (null))) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writePeriodsAndRatesEntity(periodsAndRatesEntity, parcel, flags);
                }
            }
        }
        parcel .writeString(dataEntity.merchantLogo);
        parcel .writeString(dataEntity.perTradeHighestAmount);
        parcel .writeString(dataEntity.merchantType);
        parcel .writeString(dataEntity.merchantName);
        parcel .writeString(dataEntity.perTradelowestAmount);
    }

    private void writePeriodsAndRatesEntity(com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity periodsAndRatesEntity, Parcel parcel, int flags) {
        parcel .writeString(periodsAndRatesEntity.merchantRate);
        parcel .writeString(periodsAndRatesEntity.userRate);
        parcel .writeString(periodsAndRatesEntity.periods);
    }

    /**
     * Reads the marker first. Only -1 leaves the entity null.
     */
    public GetMerchantDetailResultBean$DataEntity$$Parcelable(Parcel parcel) {
        if ((parcel .readInt()) == (-1)) {
            dataEntity = null;
        } else {
            dataEntity = readDataEntity(parcel);
        }
    }

    private com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity readDataEntity(Parcel parcel) {
        com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity dataEntity = new com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity();
        dataEntity.merchantShortName = parcel .readString();
        // A negative size restores a null list, and zero restores an empty one, so null and empty
        // stay distinct.
        int size = parcel .readInt();
        ArrayList<com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity> list;
        if ((size) < (0)) {
            list = null;
        } else {
            list = new ArrayList<com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity>();
            // The loop reads exactly size groups. A count that does not match what was written
            // puts every later read out of step.
            for (int index = 0; ((index) < (size)); index++) {
                com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity periodsAndRatesEntity;
                if ((parcel .readInt()) == (-1)) {
                    periodsAndRatesEntity = null;
                } else {
                    periodsAndRatesEntity = readPeriodsAndRatesEntity(parcel);
                }
                list .add(periodsAndRatesEntity);
            }
        }
        dataEntity.periodsAndRates = list;
        // The remaining five strings must be read in the order writeDataEntity wrote them.
        dataEntity.merchantLogo = parcel .readString();
        dataEntity.perTradeHighestAmount = parcel .readString();
        dataEntity.merchantType = parcel .readString();
        dataEntity.merchantName = parcel .readString();
        dataEntity.perTradelowestAmount = parcel .readString();
        return dataEntity;
    }

    private com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity readPeriodsAndRatesEntity(Parcel parcel) {
        com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity periodsAndRatesEntity = new com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity();
        periodsAndRatesEntity.merchantRate = parcel .readString();
        periodsAndRatesEntity.userRate = parcel .readString();
        periodsAndRatesEntity.periods = parcel .readString();
        return periodsAndRatesEntity;
    }

    /**
     * Android looks up this CREATOR field to rebuild the wrapper when reading the Parcel.
     */
    public final static GetMerchantDetailResultBean$DataEntity$$Parcelable.Creator<GetMerchantDetailResultBean$DataEntity$$Parcelable> CREATOR = new Creator<GetMerchantDetailResultBean$DataEntity$$Parcelable>() {


        public GetMerchantDetailResultBean$DataEntity$$Parcelable[] newArray(int size) {
            return new GetMerchantDetailResultBean$DataEntity$$Parcelable[size] ;
        }

        // Delegates to the Parcel constructor, which reads the marker and then the entity.
        public GetMerchantDetailResultBean$DataEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new GetMerchantDetailResultBean$DataEntity$$Parcelable(parcel);
        }

    }
    ;

}
