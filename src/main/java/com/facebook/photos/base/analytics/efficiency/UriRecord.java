/*
 * Holds the details of one request for a URI: a request type code, a time in milliseconds, an
 * optional size, cached and prefetch flags, and caller and session strings. All fields are public,
 * final and set once by the constructor. Equality compares every field, while the hash uses only
 * the uri.
 */
package com.facebook.photos.base.analytics.efficiency;

import android.net.Uri;

import com.google.common.base.Optional;

public class UriRecord {
    public final Uri uri;
    public final int requestType;
    public final long timestampMs;
    public final Optional<Long> sizeBytes;
    public final boolean isCached;
    public final boolean isPrefetch;
    public final String callerName;
    public final String sessionId;

    public UriRecord(Uri uri, int requestType, long timestampMs, Optional<Long> sizeBytes,
                     boolean isCached, boolean isPrefetch, String callerName, String sessionId) {
        this.uri = uri;
        this.requestType = requestType;
        this.timestampMs = timestampMs;
        this.sizeBytes = sizeBytes;
        this.isCached = isCached;
        this.isPrefetch = isPrefetch;
        this.callerName = callerName;
        this.sessionId = sessionId;
    }

    /**
     * Hashing the uri alone stays consistent with equals, since equal records share a uri; records
     * for one uri whose other fields differ share a hash.
     */
    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof UriRecord)) {
            return false;
        }
        UriRecord otherRecord = (UriRecord) otherObject;
        // Two requests for the same uri at different timestamps are therefore unequal.
        return (uri.equals(otherRecord.uri) &&
                requestType == otherRecord.requestType &&
                timestampMs == otherRecord.timestampMs &&
                sizeBytes.equals(otherRecord.sizeBytes) &&
                isCached == otherRecord.isCached &&
                isPrefetch == otherRecord.isPrefetch &&
                callerName.equals(otherRecord.callerName) &&
                sessionId.equals(otherRecord.sessionId));
    }
}
