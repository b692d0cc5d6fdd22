/*
 * Carries one greeting-card photo as an immutable Parcelable holding a URI, a type, a caption, a
 * media item and an optional point. The parcel constructor reads values in exactly the order
 * writeToParcel writes them: URI, type name, caption, media item, then x and y.
 */
package com.facebook.greetingcards.model;

import android.graphics.PointF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.media.MediaItem;

import javax.annotation.concurrent.Immutable;

@Immutable
public class CardPhoto
  implements Parcelable
{
  public static final Parcelable.Creator<CardPhoto> CREATOR = new CardPhoto$Creator();
  public final String caption;
  public final MediaItem mediaItem;
  public final PointF point;
  public final Uri photoUri;
  public final CardPhoto$Type type;

  /**
   * Package-visible route to the private parcel constructor; the byte argument is ignored.
   */
  CardPhoto(Parcel parcel, byte ignored)
  {
    this(parcel);
  }

  private CardPhoto(Parcel parcel)
  {
    this.photoUri = parcel.readParcelable(Uri.class.getClassLoader());
    this.type = CardPhoto$Type.valueOf(parcel.readString());
    this.caption = parcel.readString();
    this.mediaItem = parcel.readParcelable(MediaItem.class.getClassLoader());
    float x = parcel.readFloat();
    float y = parcel.readFloat();
    // A null point is written as -1, -1, and either coordinate read as -1 yields a null point.
    if ((x == -1.0F) || (y == -1.0F))
    {
      this.point = null;
      return;
    }
    this.point = new PointF(x, y);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeParcelable(this.photoUri, flags);
    parcel.writeString(this.type.name());
    parcel.writeString(this.caption);
    parcel.writeParcelable(this.mediaItem, flags);
    if (this.point != null)
    {
      parcel.writeFloat(this.point.x);
      parcel.writeFloat(this.point.y);
      return;
    }
    parcel.writeFloat(-1.0F);
    parcel.writeFloat(-1.0F);
  }
}
