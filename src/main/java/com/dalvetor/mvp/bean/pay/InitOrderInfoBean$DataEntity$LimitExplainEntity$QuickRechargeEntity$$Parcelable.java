/*
 * Lets one QuickRechargeEntity be written to and restored from an Android Parcel. writeToParcel
 * emits -1 when the entity is null, or else 1 followed by rechargeExplain and bankName. The Parcel
 * constructor, called through CREATOR, reverses this, and getParcel exposes the restored entity.
 * The layout matches what the LimitExplainEntity wrapper writes for each quickRecharge element.
 */
package com.dalvetor.mvp.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class InitOrderInfoBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable implements Parcelable, ParcelWrapper<InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity>{

    public static final Creator CREATOR = new Creator();

    public InitOrderInfoBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable(InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity) {
        this.quickRechargeEntity = quickRechargeEntity;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if (quickRechargeEntity == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeQuickRechargeEntity(quickRechargeEntity, dest, flags);
        }

    }

    /**
     * The strings must be read as rechargeExplain then bankName, mirroring
     * writeQuickRechargeEntity. Both are strings, so a mismatch would not fail but would swap the
     * two values.
     */
    private com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity readQuickRechargeEntity(Parcel source) {
        com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity
                = new com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity();
        quickRechargeEntity.rechargeExplain = source.readString();
        quickRechargeEntity.bankName = source.readString();

        return quickRechargeEntity;
    }

    private void writeQuickRechargeEntity(com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity,
                                          Parcel dest, int flags) {
        dest.writeString(quickRechargeEntity.rechargeExplain);
        dest.writeString(quickRechargeEntity.bankName);
    }


    /**
     * A -1 marker restores null without reading further. For what this class writes, the two
     * strings follow only a marker of 1.
     */
    public InitOrderInfoBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable(Parcel in) {
        if (in.readInt() == -1) {
            quickRechargeEntity = null;
        } else {
            quickRechargeEntity = readQuickRechargeEntity(in);
        }
    }

    /**
     * Declared below the constructors but assigned by both; nothing else changes it, and getParcel
     * returns it as is.
     */
    private InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this through the static CREATOR field to rebuild wrappers; newArray gives an
     * array of nulls of the requested size.
     */
    private static final class Creator implements Parcelable.Creator<InitOrderInfoBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable> {
        @Override
        public InitOrderInfoBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable createFromParcel(Parcel source) {
            return new InitOrderInfoBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable(source);
        }

        @Override
        public InitOrderInfoBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable[] newArray(int size) {
            return new InitOrderInfoBean$DataEntity$LimitExplainEntity$QuickRechargeEntity$$Parcelable[size];
        }
    }


    @Override
    public InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity getParcel() {
        return quickRechargeEntity;
    }
}
