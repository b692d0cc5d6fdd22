package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DeleteCommentParams implements Parcelable {
    public static final Parcelable.Creator<DeleteCommentParams> CREATOR = new DeleteCommentParams$1();
    public final String commentId;
    public final String feedbackId;
    public final String parentCommentId;
    
    /**
     * Reads fields in the same order writeToParcel writes them: commentId, feedbackId, then the
     * optional parentCommentId.
     */
    protected DeleteCommentParams(Parcel parcel) {
        super();
        this.commentId = parcel.readString();
        this.feedbackId = parcel.readString();
        // parentCommentId is written only when non-null, so its presence is detected by remaining
        // parcel data. This holds only if nothing else follows in the same parcel.
        if(parcel.dataAvail() > 0) {
            this.parentCommentId = parcel.readString();
        }
        else {
            this.parentCommentId = null;
        }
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
     * The optional parentCommentId must stay last, because the reader decides whether it exists by
     * checking for leftover bytes.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.commentId);
        parcel.writeString(this.feedbackId);
        if(this.parentCommentId != null) {
            parcel.writeString(this.parentCommentId);
        }
    }
}
