/*
 * Collects the ids for a comment deletion through chained setters that each return this builder,
 * and build passes the builder to the DeleteCommentParams constructor, which copies its three
 * fields.
 */
package com.facebook.api.ufiservices.common;

import com.google.common.base.Preconditions;

public class DeleteCommentParams$Builder {
    public String commentId;
    public String feedbackId;
    public String parentCommentId;
    
    public DeleteCommentParams$Builder() {
        super();
    }
    
    public final DeleteCommentParams$Builder setCommentId(String commentId) {
        this.commentId = commentId;
        return this;
    }
    
    public final DeleteCommentParams$Builder setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
        return this;
    }
    
    public final DeleteCommentParams$Builder setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
        return this;
    }
    
    /**
     * Only commentId and feedbackId are required: a null in either makes checkNotNull throw
     * NullPointerException, while parentCommentId may stay null.
     */
    public final DeleteCommentParams build() {
        Preconditions.checkNotNull(this.commentId);
        Preconditions.checkNotNull(this.feedbackId);
        return new DeleteCommentParams(this);
    }
}
