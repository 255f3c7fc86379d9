/*
 * Wraps one ToBindCardBean.DataEntity.BankListEntity so Android can carry it inside a Parcel.
 * writeToParcel first writes a presence flag (-1 for null, 1 otherwise) and then the entity's five
 * fields in a fixed order. The Parcel constructor, reached through CREATOR, reads the flag and
 * rebuilds a fresh entity from the same fields in the same order. The other constructor wraps an
 * existing entity, and getParcel hands the held entity back.
 */
package com.dalvetor.mvp.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

// Parceler finds this wrapper by its generated class name.
public class ToBindCardBean$DataEntity$BankListEntity$$Parcelable implements Parcelable, ParcelWrapper<ToBindCardBean.DataEntity.BankListEntity> {

    /**
     * Holds the entity being carried; it may be null, and that case is written as the -1 flag
     * alone.
     */
    private ToBindCardBean.DataEntity.BankListEntity bankListEntity;

    public ToBindCardBean$DataEntity$BankListEntity$$Parcelable(Parcel in) {

        // The flag is -1 when writeToParcel saw null, so no field data follows it and the entity
        // stays null.
        this.bankListEntity = in.readInt() == -1 ? null : readBankListEntity(in);
    }

    /**
     * Android looks up a static field named exactly CREATOR to rebuild the wrapper on the
     * receiving side.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator();

    private static final class ParcelableCreator implements Creator<ToBindCardBean$DataEntity$BankListEntity$$Parcelable> {

        @Override
        public ToBindCardBean$DataEntity$BankListEntity$$Parcelable createFromParcel(Parcel in) {
            return new ToBindCardBean$DataEntity$BankListEntity$$Parcelable(in);
        }

        @Override
        public ToBindCardBean$DataEntity$BankListEntity$$Parcelable[] newArray(int size) {
            return new ToBindCardBean$DataEntity$BankListEntity$$Parcelable[size];
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (this.bankListEntity == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeBankListEntity(this.bankListEntity, out, flags);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the wrapper writes only strings and ints and no file descriptors.
        return 0;
    }

    public ToBindCardBean$DataEntity$BankListEntity$$Parcelable(ToBindCardBean.DataEntity.BankListEntity source) {
        this.bankListEntity = source;
    }

    @Override
    public ToBindCardBean.DataEntity.BankListEntity getParcel() {
        return bankListEntity;
    }

    /**
     * Writes bankCode, quickBillCu, bankName, isAvaliable, avaliableBind in that order;
     * readBankListEntity must read in exactly this order, or values land in the wrong fields.
     */
    private static void writeBankListEntity(ToBindCardBean.DataEntity.BankListEntity bankListEntity, Parcel out, int flags) {

        out.writeString(bankListEntity.bankCode);
        out.writeString(bankListEntity.quickBillCu);
        out.writeString(bankListEntity.bankName);
        out.writeInt(bankListEntity.isAvaliable);
        out.writeInt(bankListEntity.avaliableBind);
    }

    /**
     * Builds a new entity and fills it from the Parcel in the order writeBankListEntity used; it
     * works because those fields are package-private and this wrapper shares their package.
     */
    private static ToBindCardBean.DataEntity.BankListEntity readBankListEntity(Parcel in) {

        ToBindCardBean.DataEntity.BankListEntity bankListEntity = new ToBindCardBean.DataEntity.BankListEntity();
        bankListEntity.bankCode = in.readString();
        bankListEntity.quickBillCu=in.readString();
        bankListEntity.bankName=in.readString();
        bankListEntity.isAvaliable=in.readInt();
        bankListEntity.avaliableBind=in.readInt();
        return bankListEntity;
    }
}
