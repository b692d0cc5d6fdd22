/*
 * Model of a group's posted-item privacy scope, filled by Jackson, by a parcel, or by the
 * no-argument constructor followed by initFromBuffer. Its three fields keep one order in every
 * form: icon image, id, full name, both as parcel order and as flat-buffer slots 0 to 2. The id
 * doubles as the cache primary key, and visiting descends into the icon image.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.flatbuffers.MutableFlatBuffer;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * The audience of what is posted in a group: its icon image, id and full name.
 */
// Only the fields are JSON: no getter, not even those of Parcelable, is a property.
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel implements Flattenable,
    FetchGroupGraphQLInterfaces$GroupPrivacy$PostedItemPrivacyScope {
  public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel> CREATOR = new FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel$Creator();
  @JsonProperty("icon_image")
  @Nullable
  FetchComposerTargetDataPrivacyScopeModels.ComposerTargetDataPrivacyScopeFieldsModel.IconImageModel iconImage;
  @JsonProperty("id")
  @Nullable
  String id;
  @JsonProperty("full_name")
  @Nullable
  String fullName;

  /**
   * MutableFlatBuffer.readModel creates the model reflectively through this constructor, then
   * fills it with initFromBuffer.
   */
  public FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel() {
    this(new FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel$Builder());
  }

  private FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel(FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel$Builder builder) {
    this.iconImage = builder.iconImage;
    this.id = builder.id;
    this.fullName = builder.fullName;
  }

  // Used by the parcel creator; reads in the order writeToParcel writes.
  FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel(Parcel parcel, byte ignored) {
    // readParcelable needs the icon's own class loader to find its creator; a null written by
    // writeParcelable reads back as null.
    this.iconImage = parcel.readParcelable(FetchComposerTargetDataPrivacyScopeModels.ComposerTargetDataPrivacyScopeFieldsModel.IconImageModel.class.getClassLoader());
    this.id = parcel.readString();
    this.fullName = parcel.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The order must match the parcel constructor: icon image, id, full name.
    out.writeParcelable(iconImage, flags);
    out.writeString(id);
    out.writeString(fullName);
  }

  @Override
  @Nullable
  public String getPrimaryKey() {
    // A null id means the model has no cache key.
    return id;
  }

  @Override
  public void visit(GraphQLModelVisitor visitor) {
    // Children are skipped when the visitor returns false or the icon is null.
    if (visitor.visit(this) && iconImage != null) {
      iconImage.visit(visitor);
    }
  }

  @Override
  public int pack(FlatBufferBuilder builder) {
    // Strings and the child table must be written before startTable, since a FlatBuffers table
    // cannot be built while another is open. A null value yields offset 0, which addOffset leaves
    // out, so the slot later reads as null.
    int iconImage = builder.createModel(this.iconImage);
    int id = builder.createString(this.id);
    int fullName = builder.createString(this.fullName);
    builder.startTable(3);
    builder.addOffset(0, iconImage);
    builder.addOffset(1, id);
    builder.addOffset(2, fullName);
    return builder.endTable();
  }

  @Override
  public void initFromBuffer(MutableFlatBuffer buffer, int position) {
    // Slot numbers must match pack: 0 icon image, 1 id, 2 full name.
    this.iconImage = buffer.getModel(position, 0, FetchComposerTargetDataPrivacyScopeModels.ComposerTargetDataPrivacyScopeFieldsModel.IconImageModel.class);
    this.id = buffer.getString(position, 1);
    this.fullName = buffer.getString(position, 2);
  }
}
