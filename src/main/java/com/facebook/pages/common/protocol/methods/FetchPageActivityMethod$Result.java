/*
 * Service result that adds a page activity query model to the data freshness and client time kept
 * by BaseResult. When parceling, BaseResult writes its fields first and then the query is written.
 * The private parcel constructor reads them back in that same order, so the two sides must stay in
 * step. The package-private constructor with an unused byte exposes that private constructor to
 * same-package code.
 */
package com.facebook.pages.common.protocol.methods;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.fbservice.results.BaseResult;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.pages.common.protocol.graphql.FetchPageActivityGraphQLInterfaces$FetchPageActivityQuery;

public class FetchPageActivityMethod$Result extends BaseResult implements Parcelable {
    public static final Creator<FetchPageActivityMethod$Result> CREATOR = new FetchPageActivityMethod$Result$Creator();
    private FetchPageActivityGraphQLInterfaces$FetchPageActivityQuery activityQuery;

    FetchPageActivityMethod$Result(Parcel parcel, byte unused) {
        this(parcel);
    }

    public FetchPageActivityMethod$Result(DataFreshnessResult freshness, long clientTimeMs, FetchPageActivityGraphQLInterfaces$FetchPageActivityQuery activityQuery) {
        super(freshness, clientTimeMs);
        this.activityQuery = activityQuery;
    }

    private FetchPageActivityMethod$Result(Parcel parcel) {
        super(parcel);
        // The query class's class loader is used to find the creator of the stored Parcelable; a
        // null query is written and read back as null.
        this.activityQuery = parcel.readParcelable(FetchPageActivityGraphQLInterfaces$FetchPageActivityQuery.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.activityQuery, flags);
    }
}
