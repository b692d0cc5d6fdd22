/*
 * Top-level result model holding a GraphQL object type and an optional friends model, which in
 * turn holds the node list. Data comes in from JSON, a Parcel or a flat buffer and goes out
 * through the matching writer; each pair stores type and friends in agreed positions. The visitor
 * walks from here into friends and on to its nodes, stopping wherever visit returns false.
 */
package com.facebook.katana.activity.profilelist;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.flatbuffers.FragmentModelWithoutBridge;
import com.facebook.flatbuffers.MutableFlatBuffer;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FragmentModelWithoutBridge
@JsonDeserialize(using = CanViewerPostQueryModels_FetchCanViewerPostModelDeserializer.class)
@JsonSerialize(using = CanViewerPostQueryModels_FetchCanViewerPostModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CanViewerPostQueryModels$FetchCanViewerPostModel implements Flattenable, CanViewerPostQueryInterfaces$FetchCanViewerPost, Cloneable {
    public static final Parcelable.Creator<CanViewerPostQueryModels$FetchCanViewerPostModel> CREATOR = new CanViewerPostQueryModels$FetchCanViewerPostModel$Creator();
    public int state = 0;
    /**
     * Filled from the JSON key "__type__"; in flat buffers it is stored only as its name string.
     */
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;
    @JsonProperty("friends")
    @Nullable
    CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel friends;

    CanViewerPostQueryModels$FetchCanViewerPostModel(Parcel p, byte b) {
        this(p);
    }

    public CanViewerPostQueryModels$FetchCanViewerPostModel() {
        this(new CanViewerPostQueryModels$FetchCanViewerPostModel$Builder());
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Unlike getNodes, this returns null when no friends model was set.
     */
    @Nullable
    public final CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel getFriends() {
        return this.friends;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getGraphQLType() {
        return 3;
    }

    private CanViewerPostQueryModels$FetchCanViewerPostModel(CanViewerPostQueryModels$FetchCanViewerPostModel$Builder builder) {
        // Both fields are copied as they are, with no default put in for null.
        this.graphqlObjectType = builder.graphqlObjectType;
        this.friends = builder.friends;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return CanViewerPostQueryModels_FetchCanViewerPostModelDeserializer.fieldMap;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Type first, then friends; the Parcel constructor reads them in the same order, and
        // changing the order on one side only misreads the data.
        out.writeParcelable(this.graphqlObjectType, flags);
        out.writeParcelable(this.friends, flags);
    }

    @Override
    public final void visit(GraphQLModelVisitor visitor) {
        // Descends into friends only when this model is accepted and friends is present.
        if (visitor.visit(this) && this.friends != null) {
            this.friends.visit(visitor);
        }
    }

    public final int pack(FlatBufferBuilder builder) {
        // friends is packed and its type name written before the two-slot table opens; a null type
        // passes a null name to createString.
        int friendsOffset = builder.createModel(this.friends);
        int typeNameOffset = builder.createString(this.graphqlObjectType != null ? this.graphqlObjectType.getName() : null);
        builder.startTable(2);
        // Slot 0 holds friends and slot 1 the type name; initFromBuffer reads the same slots.
        builder.addOffset(0, friendsOffset);
        builder.addOffset(1, typeNameOffset);
        return builder.endTable();
    }

    public final void initFromBuffer(MutableFlatBuffer buffer, int position) {
        // A missing type name leaves graphqlObjectType as it was; otherwise a new
        // GraphQLObjectType is built from the name, so a model packed with type name X reads back
        // a type named X.
        this.friends = buffer.getModel(position, 0, CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel.class);
        String typeName = buffer.getString(position, 1);
        if (typeName != null) {
            this.graphqlObjectType = new GraphQLObjectType(typeName);
        }
    }

    private CanViewerPostQueryModels$FetchCanViewerPostModel(Parcel p) {
        // Each read passes its own class loader so the stored Parcelable can be recreated.
        this.graphqlObjectType = p.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.friends = p.readParcelable(CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel.class.getClassLoader());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
