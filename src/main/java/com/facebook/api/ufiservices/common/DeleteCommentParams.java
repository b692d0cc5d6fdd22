package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DeleteCommentParams implements Parcelable {
    public static final Parcelable.Creator<DeleteCommentParams> CREATOR = new DeleteCommentParams$Creator();
    public final String commentId;
    public final String feedbackId;
    public final String parentCommentId;
    
    /**
     * Reads fields in the same order writeToParcel writes them: commentId, feedbackId, then the
     * optional parentCommentId, which may be null.
     */
    protected DeleteCommentParams(Parcel parcel) {
        super();
        this.commentId = parcel.readString();
        this.feedbackId = parcel.readString();
        this.parentCommentId = parcel.readString();
    }
    
    protected DeleteCommentParams(DeleteCommentParams$Builder builder) {
        super();
        this.commentId = builder.commentId;
        this.feedbackId = builder.feedbackId;
        this.parentCommentId = builder.parentCommentId;
    }
    
    public int describeContents() {
        return 0;
    }
    
    /**
     * The optional parentCommentId is always written, null included, so that values after it in the
     * same parcel are read in their place.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.commentId);
        parcel.writeString(this.feedbackId);
        parcel.writeString(this.parentCommentId);
    }
}
