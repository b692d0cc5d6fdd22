/*
 * Rebuilds a page id parameter through its one-argument parcel constructor, and makes arrays of it
 * filled with nulls.
 */
package com.facebook.pages.common.protocol.methods;

import android.os.Parcel;
import android.os.Parcelable;

final class PageIdParam$Creator implements Parcelable.Creator<PageIdParam> {
    PageIdParam$Creator() {
    }

    public final PageIdParam createFromParcel(Parcel parcel) {
        return new PageIdParam(parcel);
    }

    public final PageIdParam[] newArray(int size) {
        return new PageIdParam[size];
    }
}
