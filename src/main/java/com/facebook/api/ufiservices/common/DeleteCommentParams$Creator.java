/*
 * Acts as the Parcelable creator for DeleteCommentParams, building one straight from a parcel and
 * making typed arrays of null elements for the framework.
 */
package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

final class DeleteCommentParams$Creator implements Parcelable.Creator {
    DeleteCommentParams$Creator() {
        super();
    }
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DeleteCommentParams(parcel);
    }
    
    @Override
    public final Object[] newArray(int size) {
        return new DeleteCommentParams[size];
    }
}
