/*
 * Serves as EventAnalyticsParams.CREATOR for Android's unmarshalling: createFromParcel hands the
 * parcel to the package-private constructor, which reads nothing from it, and newArray returns a
 * typed array of the requested size.
 */
package com.facebook.events.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class EventAnalyticsParams$Creator
   implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return fromParcel(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return arrayOfSize(size);
   }

   private static EventAnalyticsParams fromParcel(Parcel parcel) {
      return new EventAnalyticsParams(parcel);
   }

   private static EventAnalyticsParams[] arrayOfSize(int size) {
      return new EventAnalyticsParams[size];
   }
}
