/*
 * Lets a FindPayPwdRequestBean cross activity or process boundaries: writeToParcel flattens it,
 * the Parcel constructor rebuilds it, and CREATOR is what the platform calls to reach that
 * constructor. getParcel hands the wrapped bean back to the receiver. Wrapping stores the caller's
 * bean reference rather than a copy.
 */
package com.dalvetor.mvp.bean.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps a FindPayPwdRequestBean for passing through a Parcel: a presence int, then the eight
 * strings. Reads must take fields in exactly the order the writes put them.
 */
public class FindPayPwdRequestBean$$Parcelable
    implements Parcelable, ParcelWrapper<com.dalvetor.mvp.bean.requestBean.FindPayPwdRequestBean>
{

    private com.dalvetor.mvp.bean.requestBean.FindPayPwdRequestBean bean;

    public FindPayPwdRequestBean$$Parcelable(com.dalvetor.mvp.bean.requestBean.FindPayPwdRequestBean findPayPwdRequestBean)
    {
        bean = findPayPwdRequestBean;
    }

    public com.dalvetor.mvp.bean.requestBean.FindPayPwdRequestBean getParcel() {
        return FindPayPwdRequestBean$$Parcelable.this.bean;
    }

    /**
     * Returns 0 because the parcel holds only ints and strings and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A null bean writes only the -1 marker and no strings, so the reading side must stop
        // after that int.
        if (((bean) == (null))) {
            parcel .writeInt(-1);
        } else {
            // Only -1 means absent on read, so any other marker is treated as present; this side
            // always writes 1.
            parcel .writeInt(1);
            writeBean(bean, parcel, flags);
        }
    }

    private void writeBean(com.dalvetor.mvp.bean.requestBean.FindPayPwdRequestBean findPayPwdRequestBean, Parcel parcel, int flags) {
        // Any of the eight strings may be null: Parcel.writeString records null and readString
        // returns it, so unset fields round-trip as null.
        parcel .writeString(findPayPwdRequestBean.uid);
        parcel .writeString(findPayPwdRequestBean.bankCardId);
        parcel .writeString(findPayPwdRequestBean.bankCardNo);
        parcel .writeString(findPayPwdRequestBean.phone);
        parcel .writeString(findPayPwdRequestBean.realName);
        parcel .writeString(findPayPwdRequestBean.userIdCardNo);
        parcel .writeString(findPayPwdRequestBean.mtId);
        parcel .writeString(findPayPwdRequestBean.validateCode);
    }

    public FindPayPwdRequestBean$$Parcelable(Parcel parcel) {
        // Consumes the marker first. For example, reading -1 leaves bean null and the parcel just
        // past the marker, so getParcel returns null.
        if ((parcel .readInt()) == (-1)) {
            bean = null;
        } else {
            bean = readBean(parcel);
        }
    }

    private com.dalvetor.mvp.bean.requestBean.FindPayPwdRequestBean readBean(Parcel parcel) {
        // Builds a fresh bean through its no-arg constructor and assigns the package-private
        // fields directly, which needs this class to be in the bean's package.
        com.dalvetor.mvp.bean.requestBean.FindPayPwdRequestBean findPayPwdRequestBean = new com.dalvetor.mvp.bean.requestBean.FindPayPwdRequestBean();
        findPayPwdRequestBean.uid = parcel .readString();
        findPayPwdRequestBean.bankCardId = parcel .readString();
        findPayPwdRequestBean.bankCardNo = parcel .readString();
        findPayPwdRequestBean.phone = parcel .readString();
        findPayPwdRequestBean.realName = parcel .readString();
        findPayPwdRequestBean.userIdCardNo = parcel .readString();
        findPayPwdRequestBean.mtId = parcel .readString();
        findPayPwdRequestBean.validateCode = parcel .readString();
        return findPayPwdRequestBean;
    }

    /**
     * Parcelable requires a public static CREATOR. createFromParcel rebuilds one wrapper, and
     * newArray sizes the arrays the platform fills.
     */
    public final static FindPayPwdRequestBean$$Parcelable.Creator<FindPayPwdRequestBean$$Parcelable> CREATOR = new Creator<FindPayPwdRequestBean$$Parcelable>() {


        public FindPayPwdRequestBean$$Parcelable[] newArray(int size) {
            return new FindPayPwdRequestBean$$Parcelable[size] ;
        }

        public FindPayPwdRequestBean$$Parcelable createFromParcel(Parcel parcel) {
            return new FindPayPwdRequestBean$$Parcelable(parcel);
        }

    }
    ;

}
