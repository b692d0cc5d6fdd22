package com.facebook.graphql.modelutil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.flatbuffers.MutableFlatBuffer;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Base of the nested models whose query asks for none of their fields: they carry nothing in a
 * parcel, a flat buffer or JSON, and are visited alone.
 */
// Only the fields are JSON: no getter, not even those of Parcelable, is a property.
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class EmptyGraphQLModel implements Flattenable, GraphQLVisitableModel, Parcelable {
  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Writes nothing, so each subclass's creator must read nothing.
   */
  @Override
  public final void writeToParcel(Parcel out, int flags) {
  }

  /**
   * There are no children, so the visitor's return value changes nothing here.
   */
  @Override
  public final void visit(GraphQLModelVisitor visitor) {
    visitor.visit(this);
  }

  @Override
  public final int pack(FlatBufferBuilder builder) {
    // A table with no slots, so every model of this kind packs the same way.
    builder.startTable(0);
    return builder.endTable();
  }

  @Override
  public final void initFromBuffer(MutableFlatBuffer buffer, int position) {
  }
}
