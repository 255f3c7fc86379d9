/*
 * Carries a GetMerchantDetailResultBean across an Android Parcel by flattening the bean, its data
 * entity and each period-and-rate entry into a fixed run of ints and strings. writeToParcel and
 * the Parcel constructor mirror each other: writeBean, writeData and writePeriodsAndRatesEntity
 * each have a read counterpart that takes the same values in the same order, so editing one side
 * alone shifts every later field. A leading int tags each nullable object: -1 for null, 1 for
 * present, and the element count for the list. Android rebuilds the wrapper through CREATOR, and
 * getParcel hands back the bean.
 */
package com.dalvetor.mvp.bean.responseBean.apply;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class GetMerchantDetailResultBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean>
{

    /**
     * Returns the wrapped bean, which is null when null was wrapped or when the Parcel began with
     * -1.
     */
    public com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean getParcel() {
        return GetMerchantDetailResultBean$$Parcelable.this.bean;
    }

    /**
     * The one piece of state here: set by either constructor and read by writeToParcel and
     * getParcel.
     */
    private com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean bean;

    /**
     * Keeps the given reference, so the bean's fields are read only when writeToParcel runs, not
     * when the wrapper is made.
     */
    public GetMerchantDetailResultBean$$Parcelable(com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean getMerchantDetailResultBean)
    {
        bean = getMerchantDetailResultBean;
    }

    /**
     * Returns 0, meaning nothing in the written data needs special handling such as file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A null bean writes only -1, and the Parcel constructor then stops after that one int.
        if (((bean) == (null))) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeBean(bean, parcel, flags);
        }
    }

    /**
     * Writes in this order: a marker for data (followed by data itself when present), then msg,
     * then code. The msg and code fields come from the base class, and readBean must read them in
     * this same order.
     */
    private void writeBean(com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean getMerchantDetailResultBean, Parcel parcel, int flags) {
        if (((getMerchantDetailResultBean.data) == (null))) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeData(getMerchantDetailResultBean.data, parcel, flags);
        }
        parcel .writeString(getMerchantDetailResultBean.msg);
        parcel .writeInt(getMerchantDetailResultBean.code);
    }

    /**
     * Writes merchantShortName, the list, and then five more strings. This order is the order of
     * the wire format and is not the field declaration order.
     */
    private void writeData(com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity dataEntity, Parcel parcel, int flags) {
        parcel .writeString(dataEntity.merchantShortName);
        if (((dataEntity.periodsAndRates) == (null))) {
            parcel .writeInt(-1);
        } else {
            // The element count doubles as the list's null marker, so an empty list writes 0 and
            // comes back as an empty list rather than null. Example: two entries with the second
            // null write 2, then 1 and three strings, then -1.
            parcel .writeInt((dataEntity.periodsAndRates).size());
            for (com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity periodsAndRatesEntity : dataEntity.periodsAndRates) {
                if (((periodsAndRatesEntity) == (null))) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writePeriodsAndRatesEntity(periodsAndRatesEntity, parcel, flags);
                }
            }
        }
        // Unset string fields go through writeString as null and are read back as null.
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
     * Restores the wrapper from a Parcel positioned at the int that writeToParcel wrote first.
     */
    public GetMerchantDetailResultBean$$Parcelable(Parcel parcel) {
        // Only -1 counts as null. Any other value is taken to mean a bean follows.
        if ((parcel .readInt()) == (-1)) {
            bean = null;
        } else {
            bean = readBean(parcel);
        }
    }

    private com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean readBean(Parcel parcel) {
        com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean getMerchantDetailResultBean = new com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean();
        // Reads the data marker before msg and code, matching the order used in writeBean.
        if ((parcel .readInt()) == (-1)) {
            getMerchantDetailResultBean.data = null;
        } else {
            getMerchantDetailResultBean.data = readData(parcel);
        }
        getMerchantDetailResultBean.msg = parcel .readString();
        getMerchantDetailResultBean.code = parcel .readInt();
        return getMerchantDetailResultBean;
    }

    private com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity readData(Parcel parcel) {
        com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity dataEntity = new com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity();
        dataEntity.merchantShortName = parcel .readString();
        // A negative count gives a null list. A count of 0 gives an empty list. Otherwise exactly
        // that many marker-and-entry groups are read.
        int size = parcel .readInt();
        ArrayList<com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity> list;
        if ((size) < (0)) {
            list = null;
        } else {
            list = new ArrayList<com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity>();
            for (int index = 0; ((index) < (size)); index++) {
                com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity periodsAndRatesEntity;
                // Each element keeps its own marker, so null entries stay in their list positions.
                if ((parcel .readInt()) == (-1)) {
                    periodsAndRatesEntity = null;
                } else {
                    periodsAndRatesEntity = readPeriodsAndRatesEntity(parcel);
                }
                list .add(periodsAndRatesEntity);
            }
        }
        dataEntity.periodsAndRates = list;
        dataEntity.merchantLogo = parcel .readString();
        dataEntity.perTradeHighestAmount = parcel .readString();
        dataEntity.merchantType = parcel .readString();
        dataEntity.merchantName = parcel .readString();
        // After this read the Parcel sits just past the data entity, and readBean goes on to read
        // msg and code.
        dataEntity.perTradelowestAmount = parcel .readString();
        return dataEntity;
    }

    /**
     * Reads merchantRate, userRate and periods in the order writePeriodsAndRatesEntity wrote them.
     */
    private com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity readPeriodsAndRatesEntity(Parcel parcel) {
        com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity periodsAndRatesEntity = new com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity();
        periodsAndRatesEntity.merchantRate = parcel .readString();
        periodsAndRatesEntity.userRate = parcel .readString();
        periodsAndRatesEntity.periods = parcel .readString();
        return periodsAndRatesEntity;
    }

    /**
     * Android finds this static field by reflection, and it must stay public, static and named
     * CREATOR.
     */
    public final static GetMerchantDetailResultBean$$Parcelable.Creator<GetMerchantDetailResultBean$$Parcelable> CREATOR = new Creator<GetMerchantDetailResultBean$$Parcelable>() {


        // Returns an array of the requested size with every slot null.
        public GetMerchantDetailResultBean$$Parcelable[] newArray(int size) {
            return new GetMerchantDetailResultBean$$Parcelable[size] ;
        }

        // Hands the Parcel to the reading constructor, which consumes the marker and any bean data
        // after it.
        public GetMerchantDetailResultBean$$Parcelable createFromParcel(Parcel parcel) {
            return new GetMerchantDetailResultBean$$Parcelable(parcel);
        }

    }
    ;

}
