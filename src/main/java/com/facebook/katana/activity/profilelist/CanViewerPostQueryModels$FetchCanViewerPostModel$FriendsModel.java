/*
 * Wraps a friends list of node models and carries it across JSON, Parcel and flat-buffer forms.
 * Readers go through getNodes, which turns a missing list into an empty one. Parcel writing and
 * reading use writeList and readArrayList in matching order, pack and initFromBuffer share slot 0,
 * and visit walks this model and then each node when the visitor agrees.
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
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FragmentModelWithoutBridge
@JsonDeserialize(using = CanViewerPostQueryModels_FetchCanViewerPostModel_FriendsModelDeserializer.class)
@JsonSerialize(using = CanViewerPostQueryModels_FetchCanViewerPostModel_FriendsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel implements Flattenable, CanViewerPostQueryInterfaces$FetchCanViewerPost$Friends, Cloneable {
    public static final Parcelable.Creator<CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel> CREATOR = new CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$Creator();
    public int state = 0;
    /**
     * Can be null after JSON filling; the Builder constructor is the only path here that swaps
     * null for an empty list.
     */
    @JsonProperty("nodes")
    @Nullable
    ImmutableList<CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel> nodes;

    CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel(Parcel p, byte b) {
        this(p);
    }

    public CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel() {
        this(new CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$Builder());
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same immutable nodes list, and any failure is
            // rethrown unchecked through sneakyThrow.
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
        return 313;
    }

    @Nonnull
    public final ImmutableList<CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel> getNodes() {
        // Callers never see null: a missing list comes back as an empty ImmutableList.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    private CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel(Parcel p) {
        // The NodesModel class loader is passed so readArrayList can recreate each parcelled node;
        // the result is then wrapped as an immutable list.
        this.nodes = ImmutableListHelper.toImmutableList(p.readArrayList(CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel.class.getClassLoader()));
    }

    private CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel(CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$Builder builder) {
        // A null builder list becomes an empty list here, so models built this way always hold a
        // non-null nodes value.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return CanViewerPostQueryModels_FetchCanViewerPostModel_FriendsModelDeserializer.fieldMap;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Written as a plain list; the Parcel constructor reads it back with readArrayList.
        out.writeList(this.nodes);
    }

    @Override
    public final void visit(GraphQLModelVisitor visitor) {
        // Nodes are visited only when visitor.visit(this) returns true and the list is present; a
        // visitor returning false stops the walk at this level.
        if (visitor.visit(this) && this.nodes != null) {
            Iterator<CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel> it = this.nodes.iterator();
            while (it.hasNext()) {
                it.next().visit(visitor);
            }
        }
    }

    public final int pack(FlatBufferBuilder builder) {
        // Each node is packed into the buffer first, since the list offset must exist before the
        // one-slot table is opened to hold it.
        int nodesOffset = builder.createModelList(this.nodes);
        builder.startTable(1);
        builder.addOffset(0, nodesOffset);
        return builder.endTable();
    }

    public final void initFromBuffer(MutableFlatBuffer buffer, int position) {
        // Reads slot 0, the same slot pack writes the node list to.
        this.nodes = ImmutableListHelper.toImmutableList(buffer.getModelList(position, 0, CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel.class));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
