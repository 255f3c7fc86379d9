/*
 * Wraps a PayResponseBean so Android can pass it through a Parcel, using Parceler's ParcelWrapper
 * contract to hand the bean back through getParcel. Writing walks the bean depth first: first a
 * presence marker, then the nested DataEntity with its NavigationEntity list, then msg and code.
 * Reading rebuilds new objects in exactly that order through CREATOR and the Parcel constructor.
 * The write helpers and read helpers must stay in lockstep, because a Parcel carries no field
 * names and any reordering shifts every later value.
 */
package com.dalvetor.mvp.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class PayResponseBean$$Parcelable implements Parcelable, ParcelWrapper<com.dalvetor.mvp.bean.pay.PayResponseBean> {

    /**
     * The wrapped bean may be null; null is encoded as a -1 marker rather than skipped, so the
     * reader still finds a value in that slot.
     */
    private com.dalvetor.mvp.bean.pay.PayResponseBean payResponseBean;

    public PayResponseBean$$Parcelable(com.dalvetor.mvp.bean.pay.PayResponseBean bean) {
        payResponseBean = bean;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A leading int tells the reader whether a bean follows: -1 for null and 1 for present.
        // The Parcel constructor checks only for -1, so it treats any other value as present.
        if (payResponseBean == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_dalvetor_mvp_bean_pay_PayResponseBean(payResponseBean, parcel, flags);
        }
    }

    private void writecom_dalvetor_mvp_bean_pay_PayResponseBean(com.dalvetor.mvp.bean.pay.PayResponseBean bean, Parcel parcel, int flags) {
        // data gets its own -1/1 marker, so a response without data reads back with data null, and
        // msg and code are still written after it in fixed positions.
        if (bean.data == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity(bean.data, parcel, flags);
        }
        parcel.writeString(bean.msg);
        parcel.writeInt(bean.code);
    }

    private void writecom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity(com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity dataEntity, Parcel parcel, int flags) {
        parcel.writeString(dataEntity.transAmount);
        parcel.writeString(dataEntity.financeMonth);
        parcel.writeString(dataEntity.totalRate);
        if (dataEntity.navigation == null) {
            parcel.writeInt(-1);
        } else {
            // The list is written as its size followed by one marker-plus-fields block per
            // element, and -1 in the size slot means the list itself is null. Example: [A, null]
            // writes 2, then 1 and A's six fields, then -1. An empty list writes 0 and reads back
            // as an empty list, not null.
            parcel.writeInt(dataEntity.navigation.size());
            for (com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity navigationEntity : dataEntity.navigation) {
                if (navigationEntity == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity$NavigationEntity(navigationEntity, parcel, flags);
                }
            }
        }
        // resMsg and interestBeginDate follow the list, so the reader must consume every element
        // before it reaches them.
        parcel.writeString(dataEntity.resMsg);
        parcel.writeLong(dataEntity.interestBeginDate);
    }

    /**
     * Writes six values with no marker of their own, because the caller has already written the
     * element's 1 marker.
     */
    private void writecom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity$NavigationEntity(com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity navigationEntity, Parcel parcel, int flags) {
        parcel.writeString(navigationEntity.navigationName);
        parcel.writeString(navigationEntity.postUrl);
        parcel.writeInt(navigationEntity.sortIndex);
        parcel.writeString(navigationEntity.navigationContent);
        parcel.writeString(navigationEntity.pictureUrl);
        parcel.writeInt(navigationEntity.navigationType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public com.dalvetor.mvp.bean.pay.PayResponseBean getParcel() {
        return payResponseBean;
    }

    /**
     * Android looks up this public static field by the name CREATOR to unmarshal the wrapper.
     * createFromParcel delegates to the Parcel constructor, and newArray only sizes an array whose
     * slots stay null.
     */
    public static final Parcelable.Creator<PayResponseBean$$Parcelable> CREATOR = new Creator<PayResponseBean$$Parcelable>() {
        @Override
        public PayResponseBean$$Parcelable createFromParcel(Parcel parcel) {
            return new PayResponseBean$$Parcelable(parcel);
        }

        @Override
        public PayResponseBean$$Parcelable[] newArray(int size) {
            return new PayResponseBean$$Parcelable[size];
        }
    };

    /**
     * Reverses writeToParcel: it reads the presence marker, then the bean's fields in write order,
     * and stores null when the marker is -1.
     */
    public PayResponseBean$$Parcelable(Parcel parcel) {
        com.dalvetor.mvp.bean.pay.PayResponseBean value;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readcom_dalvetor_mvp_bean_pay_PayResponseBean(parcel);
        }
        payResponseBean = value;
    }

    private com.dalvetor.mvp.bean.pay.PayResponseBean readcom_dalvetor_mvp_bean_pay_PayResponseBean(Parcel parcel) {
        com.dalvetor.mvp.bean.pay.PayResponseBean bean = new com.dalvetor.mvp.bean.pay.PayResponseBean();
        com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity dataEntity;
        if (parcel.readInt() == -1) {
            dataEntity = null;
        } else {
            dataEntity = readcom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity(parcel);
        }
        bean.data = dataEntity;
        bean.msg = parcel.readString();
        bean.code = parcel.readInt();
        return bean;
    }

    private com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity readcom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity(Parcel parcel) {
        com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity dataEntity = new com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity();
        dataEntity.transAmount = parcel.readString();
        dataEntity.financeMonth = parcel.readString();
        dataEntity.totalRate = parcel.readString();
        // size is below 0 only for the -1 null-list marker. The rebuilt list is always an
        // ArrayList, whatever List type was written. Null elements come back as null entries in
        // the same positions, so size 2 with markers 1 and -1 yields [entity, null].
        int size = parcel.readInt();
        ArrayList<com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity> list;
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity navigationEntity;
                if (parcel.readInt() == -1) {
                    navigationEntity = null;
                } else {
                    navigationEntity = readcom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity$NavigationEntity(parcel);
                }
                list.add(navigationEntity);
            }
        }
        dataEntity.navigation = list;
        dataEntity.resMsg = parcel.readString();
        dataEntity.interestBeginDate = parcel.readLong();
        return dataEntity;
    }

    private com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity readcom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity$NavigationEntity(Parcel parcel) {
        com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity navigationEntity = new com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity();
        navigationEntity.navigationName = parcel.readString();
        navigationEntity.postUrl = parcel.readString();
        navigationEntity.sortIndex = parcel.readInt();
        navigationEntity.navigationContent = parcel.readString();
        navigationEntity.pictureUrl = parcel.readString();
        navigationEntity.navigationType = parcel.readInt();
        return navigationEntity;
    }
}
