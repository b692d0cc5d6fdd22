/*
 * Parcelable wrapper around one page id string. writeToParcel and the public parcel constructor
 * each move only that single string, so they stay in step.
 */
package com.facebook.pages.common.protocol.methods;

import android.os.Parcel;
import android.os.Parcelable;

public class PageIdParam implements Parcelable {
    public static final Creator<PageIdParam> CREATOR = new PageIdParam$Creator();
    private final String pageId;

    public PageIdParam(Parcel parcel) {
        this.pageId = parcel.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageId);
    }

    public int describeContents() {
        return 0;
    }

    public final String getPageId() {
        return this.pageId;
    }
}
