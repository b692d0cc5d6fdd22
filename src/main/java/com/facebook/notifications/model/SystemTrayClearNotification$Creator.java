/*
 * Rebuilds a system tray clear notification from a parcel by passing the whole parcel to its
 * constructor. newArray returns null slots for the caller to fill.
 */
package com.facebook.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

final class SystemTrayClearNotification$Creator implements Parcelable.Creator<SystemTrayClearNotification> {
    SystemTrayClearNotification$Creator() {
    }

    public final SystemTrayClearNotification createFromParcel(Parcel parcel) {
        return new SystemTrayClearNotification(parcel, (byte) 0);
    }

    public final SystemTrayClearNotification[] newArray(int size) {
        return new SystemTrayClearNotification[size];
    }
}
