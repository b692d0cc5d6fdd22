/*
 * Serves as FeedbackLoggingParams.CREATOR: createFromParcel hands the parcel to the
 * package-private constructor, which reads nothing from it, and newArray returns a
 * FeedbackLoggingParams array of the requested size.
 */
package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

final class FeedbackLoggingParams$Creator
   implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return fromParcel(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return arrayOfSize(size);
   }

   private static FeedbackLoggingParams fromParcel(Parcel parcel) {
      return new FeedbackLoggingParams(parcel);
   }

   private static FeedbackLoggingParams[] arrayOfSize(int size) {
      return new FeedbackLoggingParams[size];
   }
}
