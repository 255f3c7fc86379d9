/*
 * Lets a single PayResponseBean.DataEntity travel through an Android Parcel on its own,
 * implementing Parceler's ParcelWrapper so that getParcel returns the wrapped or rebuilt entity.
 * writeToParcel emits a presence marker and then the entity's fields, expanding the navigation
 * list element by element through the NavigationEntity writer. The Parcel constructor, reached
 * through CREATOR, reads the values back in the same order. After the marker, the layout matches
 * the DataEntity portion written by PayResponseBean$$Parcelable.
 */
package com.dalvetor.mvp.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class PayResponseBean$DataEntity$$Parcelable implements Parcelable, ParcelWrapper<com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity> {

    /**
     * The wrapped entity may be null, and null becomes a -1 marker.
     */
    private com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity dataEntity;

    public PayResponseBean$DataEntity$$Parcelable(com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity entity) {
        dataEntity = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes -1 for null and 1 for present; reading treats any value other than -1 as present.
        if (dataEntity == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity(dataEntity, parcel, flags);
        }
    }

    private void writecom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity(com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity entity, Parcel parcel, int flags) {
        parcel.writeString(entity.transAmount);
        parcel.writeString(entity.financeMonth);
        parcel.writeString(entity.totalRate);
        // Size-prefixed list: -1 means a null list; otherwise the count comes first, then a 1 plus
        // six fields or a lone -1 for each element. Example: a three-element list with a null
        // middle element writes 3, then 1 and fields, then -1, then 1 and fields.
        if (entity.navigation == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(entity.navigation.size());
            for (com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity navigationEntity : entity.navigation) {
                if (navigationEntity == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity$NavigationEntity(navigationEntity, parcel, flags);
                }
            }
        }
        // resMsg and interestBeginDate come after the list, so the reader must finish consuming
        // every element before it reads them.
        parcel.writeString(entity.resMsg);
        parcel.writeLong(entity.interestBeginDate);
    }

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
        // No file descriptors are written, so the CONTENTS_FILE_DESCRIPTOR bit is not set.
        return 0;
    }

    @Override
    public com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity getParcel() {
        return dataEntity;
    }

    /**
     * Android requires this field under this exact name for unmarshalling; newArray only sizes the
     * array and leaves its slots null.
     */
    public static final Parcelable.Creator<PayResponseBean$DataEntity$$Parcelable> CREATOR = new Creator<PayResponseBean$DataEntity$$Parcelable>() {
        @Override
        public PayResponseBean$DataEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new PayResponseBean$DataEntity$$Parcelable(parcel);
        }

        @Override
        public PayResponseBean$DataEntity$$Parcelable[] newArray(int size) {
            return new PayResponseBean$DataEntity$$Parcelable[size];
        }
    };

    /**
     * Mirrors writeToParcel: a -1 marker restores a null entity, and any other value leads to
     * reading the fields in write order.
     */
    public PayResponseBean$DataEntity$$Parcelable(Parcel parcel) {
        com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity value;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readcom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity(parcel);
        }
        dataEntity = value;
    }

    private com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity readcom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity(Parcel parcel) {
        com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity entity = new com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity();
        entity.transAmount = parcel.readString();
        entity.financeMonth = parcel.readString();
        entity.totalRate = parcel.readString();
        int size = parcel.readInt();
        ArrayList<com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity> list;
        // Each read builds a new ArrayList, so the restored list is an ArrayList even if another
        // List type was written. A count of 0 gives an empty list, not null, and null elements are
        // added as null to keep positions.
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
        entity.navigation = list;
        entity.resMsg = parcel.readString();
        entity.interestBeginDate = parcel.readLong();
        return entity;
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
