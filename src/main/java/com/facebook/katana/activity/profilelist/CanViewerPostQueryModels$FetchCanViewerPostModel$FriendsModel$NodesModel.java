/*
 * Holds one friend node with a single nullable id and moves it between forms: JSON through the
 * deserializer and serializer named in its annotations, Android Parcels through writeToParcel and
 * the Parcel constructor, and flat buffers through pack and initFromBuffer. Each writer and its
 * reader must agree on where the id goes, since the reading side depends on the writing side's
 * layout. The same id backs both getId and getPrimaryKey, and visit hands only this node to the
 * visitor.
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
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FragmentModelWithoutBridge
@JsonDeserialize(using = CanViewerPostQueryModels_FetchCanViewerPostModel_FriendsModel_NodesModelDeserializer.class)
@JsonSerialize(using = CanViewerPostQueryModels_FetchCanViewerPostModel_FriendsModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel implements Flattenable, CanViewerPostQueryInterfaces$FetchCanViewerPost$Friends$Nodes, Cloneable {
    public static final Parcelable.Creator<CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel> CREATOR = new CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel$Creator();
    public int state = 0;
    @JsonProperty("id")
    @Nullable
    String id;

    /**
     * The byte argument is ignored; this only forwards to the private Parcel constructor, which
     * reads the id.
     */
    CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel(Parcel p, byte b) {
        this(p);
    }

    public CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel() {
        // Builds from a fresh Builder, so id takes whatever default that Builder holds.
        this(new CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel$Builder());
    }

    @Override
    public final Object clone() {
        // Object.clone makes a shallow copy; any throwable it raises is rethrown unchecked through
        // sneakyThrow, so callers need no throws clause.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getGraphQLType() {
        return 1101;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public final String getPrimaryKey() {
        // Shares the id with getId, so a node without an id has no primary key.
        return this.id;
    }

    private CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel(CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel$Builder builder) {
        this.id = builder.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return CanViewerPostQueryModels_FetchCanViewerPostModel_FriendsModel_NodesModelDeserializer.fieldMap;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only the id is written; the Parcel constructor reads it back with readString from the
        // same position.
        out.writeString(this.id);
    }

    @Override
    public final void visit(GraphQLModelVisitor visitor) {
        visitor.visit(this);
    }

    public final int pack(FlatBufferBuilder builder) {
        // The string is created before startTable opens the one-slot table, and its offset then
        // goes into slot 0; the returned value is the finished table's offset.
        int idOffset = builder.createString(this.id);
        builder.startTable(1);
        builder.addOffset(0, idOffset);
        return builder.endTable();
    }

    public final void initFromBuffer(MutableFlatBuffer buffer, int position) {
        // Field slot 0 matches the slot written in pack; changing either side alone breaks
        // round trips.
        this.id = buffer.getString(position, 0);
    }

    private CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel(Parcel p) {
        this.id = p.readString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
