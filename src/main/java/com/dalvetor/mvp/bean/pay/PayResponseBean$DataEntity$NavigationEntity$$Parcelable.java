/*
 * Lets one PayResponseBean.DataEntity.NavigationEntity cross an Android Parcel alone, as a
 * Parceler ParcelWrapper whose getParcel returns the held entity. The layout is an int marker
 * followed, when the entity is present, by navigationName, postUrl, sortIndex, navigationContent,
 * pictureUrl and navigationType. The Parcel constructor, reached through CREATOR, reads these
 * values in the same order into a new instance.
 */
package com.dalvetor.mvp.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PayResponseBean$DataEntity$NavigationEntity$$Parcelable implements Parcelable, ParcelWrapper<com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity> {

    /**
     * The held entity may be null and is then sent as a single -1.
     */
    private com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity navigationEntity;

    public PayResponseBean$DataEntity$NavigationEntity$$Parcelable(com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity entity) {
        navigationEntity = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // On the way back, only -1 is treated as null; any other marker value means the six fields
        // follow.
        if (navigationEntity == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity$NavigationEntity(navigationEntity, parcel, flags);
        }
    }

    /**
     * Two ints are interleaved with four strings. Reordering any of these writes without
     * reordering the reader the same way shifts every later value.
     */
    private void writecom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity$NavigationEntity(com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity entity, Parcel parcel, int flags) {
        parcel.writeString(entity.navigationName);
        parcel.writeString(entity.postUrl);
        parcel.writeInt(entity.sortIndex);
        parcel.writeString(entity.navigationContent);
        parcel.writeString(entity.pictureUrl);
        parcel.writeInt(entity.navigationType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity getParcel() {
        return navigationEntity;
    }

    /**
     * Android finds this field by the name CREATOR when it recreates the wrapper, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<PayResponseBean$DataEntity$NavigationEntity$$Parcelable> CREATOR = new Creator<PayResponseBean$DataEntity$NavigationEntity$$Parcelable>() {
        @Override
        public PayResponseBean$DataEntity$NavigationEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new PayResponseBean$DataEntity$NavigationEntity$$Parcelable(parcel);
        }

        @Override
        public PayResponseBean$DataEntity$NavigationEntity$$Parcelable[] newArray(int size) {
            return new PayResponseBean$DataEntity$NavigationEntity$$Parcelable[size];
        }
    };

    /**
     * Consumes the marker first, so the helper below starts reading at navigationName.
     */
    public PayResponseBean$DataEntity$NavigationEntity$$Parcelable(Parcel parcel) {
        com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity value;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readcom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity$NavigationEntity(parcel);
        }
        navigationEntity = value;
    }

    /**
     * Returns a new instance each time; the caller has already consumed the presence marker.
     */
    private com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity readcom_dalvetor_mvp_bean_pay_PayResponseBean$DataEntity$NavigationEntity(Parcel parcel) {
        com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity entity = new com.dalvetor.mvp.bean.pay.PayResponseBean.DataEntity.NavigationEntity();
        entity.navigationName = parcel.readString();
        entity.postUrl = parcel.readString();
        entity.sortIndex = parcel.readInt();
        entity.navigationContent = parcel.readString();
        entity.pictureUrl = parcel.readString();
        entity.navigationType = parcel.readInt();
        return entity;
    }
}
