package com.facebook.greetingcards.model;

import android.graphics.PointF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.media.MediaItem;

import javax.annotation.concurrent.Immutable;

/**
 * Photo on a greeting card, carried between components as a Parcelable.
 */
@Immutable
public class CardPhoto
  implements Parcelable
{
  public static final Parcelable.Creator<CardPhoto> CREATOR = new CardPhoto$1();
  public final String caption;
  public final MediaItem mediaItem;
  public final PointF point;
  public final Uri photoUri;
  public final CardPhoto$Type type;

  /**
   * The byte parameter only gives the creator a non-private constructor; its value is ignored.
   */
  CardPhoto(Parcel paramParcel, byte paramByte)
  {
    this(paramParcel);
  }

  /**
   * Fields must be read in exactly the order writeToParcel writes them, or every later field is
   * read wrongly.
   */
  private CardPhoto(Parcel paramParcel)
  {
    this.photoUri = ((Uri)paramParcel.readParcelable(Uri.class.getClassLoader()));
    // The type travels as its enum name, so renaming a constant breaks reading parcels written
    // before the rename.
    this.type = CardPhoto$Type.valueOf(paramParcel.readString());
    this.caption = paramParcel.readString();
    this.mediaItem = ((MediaItem)paramParcel.readParcelable(MediaItem.class.getClassLoader()));
    float f1 = paramParcel.readFloat();
    float f2 = paramParcel.readFloat();
    // A -1 in either coordinate means there is no point, so a real point at x or y of -1 is read
    // back as null.
    if ((f1 == -1.0F) || (f2 == -1.0F))
    {
      this.point = null;
      return;
    }
    this.point = new PointF(f1, f2);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeParcelable(this.photoUri, paramInt);
    paramParcel.writeString(this.type.name());
    paramParcel.writeString(this.caption);
    paramParcel.writeParcelable(this.mediaItem, paramInt);
    // A null point is written as the pair (-1, -1), the marker the constructor checks for.
    if (this.point != null)
    {
      paramParcel.writeFloat(this.point.x);
      paramParcel.writeFloat(this.point.y);
      return;
    }
    paramParcel.writeFloat(-1.0F);
    paramParcel.writeFloat(-1.0F);
  }
}
