/*
 * Carries a BindCardListEntity across an Android Parcel. writeToParcel writes a presence marker
 * and then each field, and the Parcel constructor, reached through CREATOR, reads them back in the
 * same order into a new entity. getParcel hands the wrapped entity to the reading side. The
 * wrapper reads and writes the entity's package-private fields directly, so it must stay in the
 * entity's package.
 */
package com.dalvetor.mvp.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper for {@link BindCardListEntity}; the class name is resolved by Parceler at runtime.
 */
public class BindCardListEntity$$Parcelable implements Parcelable, ParcelWrapper<BindCardListEntity> {
    private BindCardListEntity bindCardListEntity;

    public BindCardListEntity$$Parcelable(Parcel in) {
        // Any marker other than -1 counts as present; writeToParcel only ever writes -1 or 1.
        if (in.readInt() == -1) {
            bindCardListEntity = null;
        } else {
            bindCardListEntity = readBindCardListEntity(in);
        }
    }

    public BindCardListEntity$$Parcelable(BindCardListEntity bindCardListEntity) {
        this.bindCardListEntity = bindCardListEntity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (bindCardListEntity == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeBindCardListEntity(bindCardListEntity, dest, flags);
        }
    }

    private BindCardListEntity readBindCardListEntity(Parcel in) {
        // Reads must follow the write order in writeBindCardListEntity exactly, using readInt at
        // the two int slots. If a field is added or moved in one method but not the other, every
        // later value shifts.
        BindCardListEntity output = new BindCardListEntity();
        output.reserveMobile = in.readString();
        output.shortNumber = in.readString();
        output.bankCode = in.readString();
        output.bankCardNumber = in.readString();
        output.totalRechargeAmount = in.readInt();
        output.totalDepositAmount = in.readString();
        output.bankName = in.readString();
        output.isAvaliable = in.readString();
        output.userCardCode = in.readString();
        output.userCode = in.readInt();

        return output;
    }

    private void writeBindCardListEntity(BindCardListEntity object, Parcel parcel, int flags) {
        parcel.writeString(object.reserveMobile);
        parcel.writeString(object.shortNumber);
        parcel.writeString(object.bankCode);
        parcel.writeString(object.bankCardNumber);
        parcel.writeInt(object.totalRechargeAmount);
        parcel.writeString(object.totalDepositAmount);
        parcel.writeString(object.bankName);
        parcel.writeString(object.isAvaliable);
        parcel.writeString(object.userCardCode);
        parcel.writeInt(object.userCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BindCardListEntity getParcel() {
        return bindCardListEntity;
    }

    private static final class Creator implements Parcelable.Creator<BindCardListEntity$$Parcelable> {
        @Override
        public BindCardListEntity$$Parcelable createFromParcel(Parcel in) {
            return new BindCardListEntity$$Parcelable(in);
        }

        @Override
        public BindCardListEntity$$Parcelable[] newArray(int size) {
            return new BindCardListEntity$$Parcelable[size];
        }
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild the wrapper from a
     * Parcel.
     */
    public static final Creator CREATOR = new Creator();
}
