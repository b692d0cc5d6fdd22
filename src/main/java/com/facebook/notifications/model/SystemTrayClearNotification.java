/*
 * Parcelable carrying a notification tag, id and message. writeToParcel writes tag, id and message
 * in that order, and the private parcel constructor reads them back in the same order. The
 * package-private constructor with an unused byte gives same-package code access to that private
 * constructor.
 */
package com.facebook.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SystemTrayClearNotification implements Parcelable {
    public static final Creator<SystemTrayClearNotification> CREATOR = new SystemTrayClearNotification$Creator();
    public final String message;
    public final int notificationId;
    public final String tag;

    SystemTrayClearNotification(Parcel parcel, byte unused) {
        this(parcel);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null tag or message is written as an empty string, so after a round trip it comes back
        // as "" rather than null.
        dest.writeString(this.tag == null ? "" : this.tag);
        dest.writeInt(this.notificationId);
        dest.writeString(this.message == null ? "" : this.message);
    }

    private SystemTrayClearNotification(Parcel parcel) {
        this.tag = parcel.readString();
        this.notificationId = parcel.readInt();
        this.message = parcel.readString();
    }
}
