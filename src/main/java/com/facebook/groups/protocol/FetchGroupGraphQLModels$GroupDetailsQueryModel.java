/*
 * Holds the basic group fields plus a posted-item privacy scope, and converts them between JSON
 * (through the annotated deserializer and serializer), Android parcels and flat buffers.
 * writeToParcel and the parcel constructor share one field order, and pack and initFromBuffer
 * share a seven-slot layout; in both, the four nested models come first and id, full name and
 * visibility last. Because that layout differs from GroupBasicModel's, a parcel or buffer written
 * by one class cannot be read by the other. visit walks this model and its non-null nested models,
 * and every constructor sets cacheVersion to 0.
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
@JsonDeserialize(using = FetchGroupGraphQLModels_GroupDetailsQueryModelDeserializer.class)
@JsonSerialize(using = FetchGroupGraphQLModels_GroupDetailsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupGraphQLModels$GroupDetailsQueryModel implements Flattenable, FetchGroupGraphQLInterfaces$GroupBasic, FetchGroupGraphQLInterfaces$GroupDetailsQuery, FetchGroupGraphQLInterfaces$GroupPrivacy, Cloneable {
    public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupDetailsQueryModel> CREATOR = new FetchGroupGraphQLModels$GroupDetailsQueryModel$Creator();
    public int cacheVersion;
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
     * The one field beyond GroupBasicModel's set; it is exposed through getPostedItemPrivacyScope
     * and visited last.
     */
    @JsonProperty("posted_item_privacy_scope")
    @Nullable
    FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel postedItemPrivacyScope;
    @JsonProperty("id")
    @Nullable
    String id;
    @JsonProperty("full_name")
    @Nullable
    String fullName;
    @JsonProperty("visibility")
    @Nullable
    GraphQLGroupVisibility visibility;

    // Used by the parcel creator.
    FetchGroupGraphQLModels$GroupDetailsQueryModel(Parcel parcel, byte ignored) {
        // The byte argument is never read; it only sets this package-visible entry apart from the
        // private parcel constructor.
        this(parcel);
    }

    /**
     * Reads in the order writeToParcel writes: the four nested models, then id, full name and
     * visibility. Any change must be mirrored there, or every later read lands on the wrong field.
     */
    private FetchGroupGraphQLModels$GroupDetailsQueryModel(Parcel parcel) {
        this.cacheVersion = 0;
        // Each nested model is read with its own class loader so the parcel can find that model's
        // creator.
        this.parentGroup = parcel.readParcelable(FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel.class.getClassLoader());

        this.groupIcon = parcel.readParcelable(FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel.class.getClassLoader());

        this.groupOwnerAuthoredStories = parcel.readParcelable(FetchGroupGraphQLModels$GroupBasicModel$GroupOwnerAuthoredStoriesModel.class.getClassLoader());

        this.postedItemPrivacyScope = parcel.readParcelable(FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel.class.getClassLoader());

        this.id = parcel.readString();

        this.fullName = parcel.readString();

        // Visibility comes back through Java serialization, so a null written by writeToParcel
        // reads back as null.
        this.visibility = (GraphQLGroupVisibility) parcel.readSerializable();
    }

    public FetchGroupGraphQLModels$GroupDetailsQueryModel() {
        this(new FetchGroupGraphQLModels$GroupDetailsQueryModel$Builder());
    }

    /**
     * Returns the parent group under its interface type through the private typed getter.
     */
    @Override
    @Nullable
    public final FetchGroupGraphQLInterfaces$GroupBasic$ParentGroup getParentGroup() {
        return getParentGroupModel();
    }

    /**
     * Follows the same pattern as getParentGroup: the private getter returns the typed model,
     * which is widened here to the interface.
     */
    @Override
    @Nullable
    public final FetchGroupGraphQLInterfaces$GroupPrivacy$PostedItemPrivacyScope getPostedItemPrivacyScope() {
        return getPostedItemPrivacyScopeModel();
    }

    @Override
    @Nullable
    public final GraphQLGroupVisibility getVisibility() {
        return this.visibility;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.parentGroup, flags);
        out.writeParcelable(this.groupIcon, flags);
        out.writeParcelable(this.groupOwnerAuthoredStories, flags);
        out.writeParcelable(this.postedItemPrivacyScope, flags);
        out.writeString(this.id);
        out.writeString(this.fullName);
        out.writeSerializable(this.visibility);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies field by field, so the clone shares its nested models with this
            // instance.
            return super.clone();
        } catch (Throwable throwable) {
            // The class is Cloneable, so CloneNotSupportedException is not expected; whatever is
            // caught leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    private FetchGroupGraphQLModels$GroupDetailsQueryModel(FetchGroupGraphQLModels$GroupDetailsQueryModel$Builder builder) {
        this.cacheVersion = 0;
        this.parentGroup = builder.parentGroup;
        this.groupIcon = builder.groupIcon;
        this.groupOwnerAuthoredStories = builder.groupOwnerAuthoredStories;
        this.postedItemPrivacyScope = builder.postedItemPrivacyScope;
        this.id = builder.id;
        this.fullName = builder.fullName;
        this.visibility = builder.visibility;
    }

    /**
     * Keyed by id, so a model without an id has a null primary key.
     */
    @Override
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the map owned by the generated deserializer, which every instance shares.
        return FetchGroupGraphQLModels_GroupDetailsQueryModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final int getGraphQLType() {
        return 386;
    }

    @Override
    public final void visit(GraphQLModelVisitor visitor) {
        // If the visitor returns false, no nested model is visited. Otherwise each non-null one is
        // visited in field order, ending with the privacy scope.
        if (visitor.visit(this)) {
            if (this.parentGroup != null) {
                this.parentGroup.visit(visitor);
            }

            if (this.groupIcon != null) {
                this.groupIcon.visit(visitor);
            }

            if (this.groupOwnerAuthoredStories != null) {
                this.groupOwnerAuthoredStories.visit(visitor);
            }

            if (this.postedItemPrivacyScope != null) {
                this.postedItemPrivacyScope.visit(visitor);
            }
        }
    }

    /**
     * All child objects are built before startTable, because a flat buffer table cannot be opened
     * while other objects are under construction. The resulting offsets fill slots 0 to 6.
     */
    public final int pack(FlatBufferBuilder builder) {
        int parentGroup = builder.createModel(this.parentGroup);
        int groupIcon = builder.createModel(this.groupIcon);
        int groupOwnerAuthoredStories = builder.createModel(this.groupOwnerAuthoredStories);
        int postedItemPrivacyScope = builder.createModel(this.postedItemPrivacyScope);
        int id = builder.createString(this.id);
        int fullName = builder.createString(this.fullName);
        int visibility = builder.createEnumString(this.visibility);
        builder.startTable(7);
        // Slots must match initFromBuffer. For example, id goes in slot 4 and is read back with
        // getString(position, 4), whereas GroupBasicModel keeps id in slot 0.
        builder.addOffset(0, parentGroup);
        builder.addOffset(1, groupIcon);
        builder.addOffset(2, groupOwnerAuthoredStories);
        builder.addOffset(3, postedItemPrivacyScope);
        builder.addOffset(4, id);
        builder.addOffset(5, fullName);
        builder.addOffset(6, visibility);
        return builder.endTable();
    }

    public final void initFromBuffer(MutableFlatBuffer mutableFlatBuffer, int position) {
        this.parentGroup = mutableFlatBuffer.getModel(position, 0, FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel.class);

        this.groupIcon = mutableFlatBuffer.getModel(position, 1, FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel.class);

        this.groupOwnerAuthoredStories = mutableFlatBuffer.getModel(position, 2, FetchGroupGraphQLModels$GroupBasicModel$GroupOwnerAuthoredStoriesModel.class);

        this.postedItemPrivacyScope = mutableFlatBuffer.getModel(position, 3, FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel.class);

        this.id = mutableFlatBuffer.getString(position, 4);

        this.fullName = mutableFlatBuffer.getString(position, 5);

        // Visibility is stored as its enum string and rebuilt with fromString.
        this.visibility = GraphQLGroupVisibility.fromString(mutableFlatBuffer.getEnumString(position, 6));
    }

    @Nullable
    private FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel getParentGroupModel() {
        return this.parentGroup;
    }

    @Nullable
    private FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel getPostedItemPrivacyScopeModel() {
        return this.postedItemPrivacyScope;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type variable lets any throwable escape unchanged without a
        // throws clause. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
