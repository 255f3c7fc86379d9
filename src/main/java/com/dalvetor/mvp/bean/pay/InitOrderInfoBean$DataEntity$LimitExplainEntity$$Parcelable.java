/*
 * Carries a LimitExplainEntity across an Android Parcel, including its two lists of recharge
 * explanations. writeToParcel first emits a presence marker (-1 null, 1 present). It then writes
 * each list in turn, firstRecharge before quickRecharge, as a size int or -1 for a null list,
 * followed by one marker per element and that element's two strings. The Parcel constructor walks
 * the same layout back through readLimitExplainEntity and the two item readers, and getParcel
 * returns the result. Reading and writing must stay in lockstep, so any change to one side needs
 * the mirrored change on the other.
 */
package com.dalvetor.mvp.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

public class InitOrderInfoBean$DataEntity$LimitExplainEntity$$Parcelable implements Parcelable, ParcelWrapper<InitOrderInfoBean.DataEntity.LimitExplainEntity>{

    public static final Creator CREATOR = new Creator();

    public InitOrderInfoBean$DataEntity$LimitExplainEntity$$Parcelable(InitOrderInfoBean.DataEntity.LimitExplainEntity limitExplainEntity) {
        this.limitExplainEntity = limitExplainEntity;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if (limitExplainEntity == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeLimitExplainEntity(limitExplainEntity, dest, flags);
        }

    }

    private com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity readLimitExplainEntity(Parcel source) {
		com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity limitExplainEntity
        = new com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity();
		// A negative size restores a null list, while 0 yields an empty ArrayList, so null and
		// empty survive the round trip as distinct values. For example, firstRecharge = [a, null]
		// is written as 2, 1, a.rechargeExplain, a.bankName, -1 and read back as a two-item list
		// whose second slot is null.
		int firstRechargeEntitySize = source.readInt();
		List<com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity> firstRecharge;
		if (firstRechargeEntitySize < 0) {
			firstRecharge = null;
		} else {
			firstRecharge = new ArrayList<com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity>();
			com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity firstRechargeItem;
			for (int i = 0; i < firstRechargeEntitySize; ++i) {
				if (source.readInt() == -1) {
					firstRechargeItem = null;
				} else {
					firstRechargeItem = readFirstRechargeEntity(source);
				}
				firstRecharge.add(firstRechargeItem);
			}
		}
		// The lists are set here through setters, while the writer reads the fields directly; both
		// paths touch the same two fields.
		limitExplainEntity.setFirstRecharge(firstRecharge);

		// This block must come second because the writer emits firstRecharge before quickRecharge;
		// swapping the blocks would read one list's bytes as the other's.
		int quickRechargeEntitySize = source.readInt();
		List<com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity> quickRecharge;
		if (quickRechargeEntitySize < 0) {
			quickRecharge = null;
		} else {
			quickRecharge = new ArrayList<InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity>();
			com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeItem;
			for (int i = 0; i < quickRechargeEntitySize; ++i) {
				if (source.readInt() == -1) {
					quickRechargeItem = null;
				} else {
					quickRechargeItem = readQuickRechargeEntity(source);
				}
				quickRecharge.add(quickRechargeItem);
			}
		}
		limitExplainEntity.setQuickRecharge(quickRecharge);
		return limitExplainEntity;
	}

	/**
	 * Reads rechargeExplain and then bankName, the order writeFirstRechargeEntity uses. After its
	 * marker, this is the same two-string layout that the standalone FirstRechargeEntity wrapper
	 * writes.
	 */
	private com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity readFirstRechargeEntity(Parcel source) {
		com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity firstRechargeEntity
        = new com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity();
		firstRechargeEntity.rechargeExplain = source.readString();
		firstRechargeEntity.bankName = source.readString();

		return firstRechargeEntity;
	}

	private com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity readQuickRechargeEntity(Parcel source) {
		com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity
        = new com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity();
		quickRechargeEntity.rechargeExplain = source.readString();
		quickRechargeEntity.bankName = source.readString();

		return quickRechargeEntity;
	}

	/**
	 * Reads the list fields directly, so they must stay visible within this package. Element order
	 * is kept, because items are written in iteration order and re-added in that order.
	 */
	private void writeLimitExplainEntity(com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity limitExplainEntity,
                                         Parcel dest, int flags) {
		List<com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity> firstRecharge = limitExplainEntity.firstRecharge;
		if (null == firstRecharge) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(firstRecharge.size());
			for (com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity firstRechargeEntityItem : firstRecharge) {
				if (null == firstRechargeEntityItem) {
					dest.writeInt(-1);
				} else {
					dest.writeInt(1);
					writeFirstRechargeEntity(firstRechargeEntityItem, dest, flags);
				}
			}
		}

		List<InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity> quickRecharge = limitExplainEntity.quickRecharge;
		if (null == quickRecharge) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(quickRecharge.size());
			for (com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeItem : quickRecharge) {
				if (null == quickRechargeItem) {
					dest.writeInt(-1);
				} else {
					dest.writeInt(1);
					writeQuickRechargeEntity(quickRechargeItem, dest, flags);
				}
			}
		}
	}

	/**
	 * Writes only the two strings; the caller has already written this element's presence marker.
	 */
	private void writeFirstRechargeEntity(com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.FirstRechargeEntity firstRechargeEntity,
										  Parcel dest, int flags) {
		dest.writeString(firstRechargeEntity.rechargeExplain);
		dest.writeString(firstRechargeEntity.bankName);
	}

	private void writeQuickRechargeEntity(com.dalvetor.mvp.bean.pay.InitOrderInfoBean.DataEntity.LimitExplainEntity.QuickRechargeEntity quickRechargeEntity,
										  Parcel dest, int flags) {
		dest.writeString(quickRechargeEntity.rechargeExplain);
		dest.writeString(quickRechargeEntity.bankName);
	}


    /**
     * A leading -1 yields null content; any other value starts reading the entity.
     */
    public InitOrderInfoBean$DataEntity$LimitExplainEntity$$Parcelable(Parcel in) {
        if (in.readInt() == -1) {
            limitExplainEntity = null;
        } else {
            limitExplainEntity = readLimitExplainEntity(in);
        }
    }

    /**
     * Holds the wrapped entity. Only the two constructors assign it, and nothing reassigns it
     * afterwards.
     */
    private InitOrderInfoBean.DataEntity.LimitExplainEntity limitExplainEntity;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up the static CREATOR field to rebuild wrappers. newArray returns an array of
     * nulls of the requested size.
     */
    private static final class Creator implements Parcelable.Creator<InitOrderInfoBean$DataEntity$LimitExplainEntity$$Parcelable> {
        @Override
        public InitOrderInfoBean$DataEntity$LimitExplainEntity$$Parcelable createFromParcel(Parcel source) {
            return new InitOrderInfoBean$DataEntity$LimitExplainEntity$$Parcelable(source);
        }

        @Override
        public InitOrderInfoBean$DataEntity$LimitExplainEntity$$Parcelable[] newArray(int size) {
            return new InitOrderInfoBean$DataEntity$LimitExplainEntity$$Parcelable[size];
        }
    }


    @Override
    public InitOrderInfoBean.DataEntity.LimitExplainEntity getParcel() {
        return limitExplainEntity;
    }
}
