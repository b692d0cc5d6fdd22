/*
 * Holds a group's id, full name, visibility and three nested models, and converts them between
 * JSON (through the annotated deserializer and serializer), Android parcels (writeToParcel and the
 * parcel constructor) and flat buffers (pack and initFromBuffer). In each pair, the reader must
 * take fields in the order the writer puts them, and the parcel order differs from the flat buffer
 * order. visit walks this model and then its non-null nested models. cacheVersion is carried by
 * neither parcels nor flat buffers, so a rebuilt copy starts at 0.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.flatbuffers.FragmentModelWithoutBridge;
import com.facebook.flatbuffers.MutableFlatBuffer;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FragmentModelWithoutBridge
@JsonDeserialize(using = FetchGroupGraphQLModels_GroupBasicModelDeserializer.class)
@JsonSerialize(using = FetchGroupGraphQLModels_GroupBasicModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupGraphQLModels$GroupBasicModel implements Flattenable,
    FetchGroupGraphQLInterfaces$GroupBasic, Cloneable {
  public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupBasicModel> CREATOR = new FetchGroupGraphQLModels$GroupBasicModel$Creator();
  public int cacheVersion = 0;
  @JsonProperty("id")
  @Nullable
  String id;
  @JsonProperty("full_name")
  @Nullable
  String fullName;
  @JsonProperty("visibility")
  @Nullable
  GraphQLGroupVisibility visibility;
  @JsonProperty("parent_group")
  @Nullable
  FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel parentGroup;
  @JsonProperty("group_icon")
  @Nullable
  FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel groupIcon;
  @JsonProperty("group_owner_authored_stories")
  @Nullable
  FetchGroupGraphQLModels$GroupBasicModel$GroupOwnerAuthoredStoriesModel groupOwnerAuthoredStories;

  /**
   * Returns the parent group under its interface type through the private typed getter, which pack
   * also uses.
   */
  @Override
  @Nullable
  public final FetchGroupGraphQLInterfaces$GroupBasic$ParentGroup getParentGroup() {
    return getParentGroupModel();
  }

  // Used by the parcel creator.
  FetchGroupGraphQLModels$GroupBasicModel(Parcel parcel, byte ignored) {
    // The byte argument is never read; it only sets this package-visible entry apart from the
    // private parcel constructor.
    this(parcel);
  }

  @Nullable
  public final String getId() {
    return id;
  }

  @Nullable
  public final String getFullName() {
    return fullName;
  }

  @Override
  @Nullable
  public final GraphQLGroupVisibility getVisibility() {
    return visibility;
  }

  @Nullable
  private FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel getParentGroupModel() {
    return parentGroup;
  }

  @Nullable
  public final FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel getGroupIcon() {
    return groupIcon;
  }

  /**
   * Reads in exactly the order writeToParcel writes: id, full name, visibility, then the three
   * nested models. Reordering either side shifts every later read onto the wrong field.
   */
  private FetchGroupGraphQLModels$GroupBasicModel(Parcel parcel) {
    id = parcel.readString();
    fullName = parcel.readString();
    // Visibility travels through Java serialization, so a null written by writeToParcel reads back
    // as null.
    visibility = (GraphQLGroupVisibility) parcel.readSerializable();
    // Each nested model is read with its own class loader so the parcel can find that model's
    // creator.
    parentGroup = parcel.readParcelable(FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel.class.getClassLoader());
    groupIcon = parcel.readParcelable(FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel.class.getClassLoader());
    groupOwnerAuthoredStories =
        parcel.readParcelable(FetchGroupGraphQLModels$GroupBasicModel$GroupOwnerAuthoredStoriesModel.class.getClassLoader());
  }

  public FetchGroupGraphQLModels$GroupBasicModel() {
    this(new FetchGroupGraphQLModels$GroupBasicModel$Builder());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeString(id);
    out.writeString(fullName);
    out.writeSerializable(visibility);
    out.writeParcelable(parentGroup, flags);
    out.writeParcelable(groupIcon, flags);
    out.writeParcelable(groupOwnerAuthoredStories, flags);
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone copies field by field, so the clone shares its nested models with this
      // instance.
      return super.clone();
    } catch (Throwable throwable) {
      // The class is Cloneable, so CloneNotSupportedException is not expected; anything caught
      // leaves unchanged through rethrow.
      throw rethrow(throwable);
    }
  }

  private FetchGroupGraphQLModels$GroupBasicModel(FetchGroupGraphQLModels$GroupBasicModel$Builder builder) {
    this.id = builder.id;
    this.fullName = builder.fullName;
    this.visibility = builder.visibility;
    this.parentGroup = builder.parentGroup;
    this.groupIcon = builder.groupIcon;
    this.groupOwnerAuthoredStories = builder.groupOwnerAuthoredStories;
  }

  @Override
  @Nullable
  public final String getPrimaryKey() {
    return id;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the map owned by the generated deserializer, which every instance shares.
    return FetchGroupGraphQLModels_GroupBasicModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
  }

  public final int getGraphQLType() {
    return 386;
  }

  @Override
  public final void visit(GraphQLModelVisitor visitor) {
    // If the visitor returns false, no nested model is visited. Otherwise each non-null child is
    // visited in the order parent group, icon, stories.
    if (visitor.visit(this)) {
      if (parentGroup != null) {
        parentGroup.visit(visitor);
      }

      if (groupIcon != null) {
        groupIcon.visit(visitor);
      }

      if (groupOwnerAuthoredStories != null) {
        groupOwnerAuthoredStories.visit(visitor);
      }
    }
  }

  /**
   * Strings, the enum string and nested models are all created before startTable, because a flat
   * buffer table cannot be opened while another object is being built. Their offsets then fill
   * slots 0 to 5.
   */
  public final int pack(FlatBufferBuilder builder) {
    int id = builder.createString(getId());
    int fullName = builder.createString(getFullName());
    int visibility = builder.createEnumString(getVisibility());
    int parentGroup = builder.createModel(getParentGroupModel());
    int groupIcon = builder.createModel(getGroupIcon());
    int groupOwnerAuthoredStories = builder.createModel(this.groupOwnerAuthoredStories);
    builder.startTable(6);
    // Slot numbers must match initFromBuffer. For example, full name goes in slot 1 and is read
    // back by getString(position, 1).
    builder.addOffset(0, id);
    builder.addOffset(1, fullName);
    builder.addOffset(2, visibility);
    builder.addOffset(3, parentGroup);
    builder.addOffset(4, groupIcon);
    builder.addOffset(5, groupOwnerAuthoredStories);
    return builder.endTable();
  }

  public final void initFromBuffer(MutableFlatBuffer mutableFlatBuffer, int position) {
    this.id = mutableFlatBuffer.getString(position, 0);
    this.fullName = mutableFlatBuffer.getString(position, 1);
    // Visibility is stored as its enum string and rebuilt with fromString.
    this.visibility = GraphQLGroupVisibility.fromString(mutableFlatBuffer.getEnumString(position, 2));
    this.parentGroup = mutableFlatBuffer.getModel(position, 3, FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel.class);
    this.groupIcon = mutableFlatBuffer.getModel(position, 4, FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel.class);
    this.groupOwnerAuthoredStories = mutableFlatBuffer.getModel(position, 5, FetchGroupGraphQLModels$GroupBasicModel$GroupOwnerAuthoredStoriesModel.class);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the erased type variable lets any throwable escape unchanged without a throws
    // clause. The RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
