/*
 * Model of a group's privacy fragment holding one nested model, the posted-item privacy scope. It
 * carries that model through Jackson, parcels and flat buffers, and hands it to visitors. Each
 * path only wraps the child: the parcel embeds it with writeParcelable, pack writes the child
 * table before its own one-slot table, and visit descends into it when the visitor allows.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.flatbuffers.MutableFlatBuffer;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * The privacy fragment of a group: the audience of what is posted in it.
 */
// Only the fields are JSON: no getter, not even those of Parcelable, is a property.
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FetchGroupGraphQLModels$GroupPrivacyModel implements Flattenable, FetchGroupGraphQLInterfaces$GroupPrivacy {
  public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupPrivacyModel> CREATOR = new FetchGroupGraphQLModels$GroupPrivacyModel$Creator();
  /**
   * Jackson fills this package-private field by its JSON name; getter detection is off.
   */
  @JsonProperty("posted_item_privacy_scope")
  @Nullable
  FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel postedItemPrivacyScope;

  /**
   * MutableFlatBuffer.readModel and Jackson use this constructor to create the model before its
   * field is filled.
   */
  public FetchGroupGraphQLModels$GroupPrivacyModel() {
    this(new FetchGroupGraphQLModels$GroupPrivacyModel$Builder());
  }

  private FetchGroupGraphQLModels$GroupPrivacyModel(FetchGroupGraphQLModels$GroupPrivacyModel$Builder builder) {
    this.postedItemPrivacyScope = builder.postedItemPrivacyScope;
  }

  // Used by the parcel creator.
  FetchGroupGraphQLModels$GroupPrivacyModel(Parcel parcel, byte ignored) {
    // Reads the parcelable that writeToParcel writes; the child's class loader lets the parcel
    // find its CREATOR.
    this.postedItemPrivacyScope = parcel.readParcelable(FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel.class.getClassLoader());
  }

  @Override
  @Nullable
  public FetchGroupGraphQLInterfaces$GroupPrivacy$PostedItemPrivacyScope getPostedItemPrivacyScope() {
    return postedItemPrivacyScope;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(postedItemPrivacyScope, flags);
  }

  @Override
  public void visit(GraphQLModelVisitor visitor) {
    // The child is visited only when the visitor returns true for this model and the child is not
    // null.
    if (visitor.visit(this) && postedItemPrivacyScope != null) {
      postedItemPrivacyScope.visit(visitor);
    }
  }

  @Override
  public int pack(FlatBufferBuilder builder) {
    // The child table is written first. A null child gives offset 0, which leaves slot 0 empty, so
    // initFromBuffer reads null.
    int postedItemPrivacyScope = builder.createModel(this.postedItemPrivacyScope);
    builder.startTable(1);
    builder.addOffset(0, postedItemPrivacyScope);
    return builder.endTable();
  }

  @Override
  public void initFromBuffer(MutableFlatBuffer buffer, int position) {
    // Slot 0 matches pack.
    this.postedItemPrivacyScope = buffer.getModel(position, 0, FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel.class);
  }
}
