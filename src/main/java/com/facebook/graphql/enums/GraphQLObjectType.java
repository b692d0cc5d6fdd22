/*
 * Value object for a GraphQL type name. It travels through Jackson as the single "name" property
 * and through Android parcels as one string.
 */
package com.facebook.graphql.enums;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The GraphQL type of an object, by its type name; in JSON, {"name": type name}.
 */
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLObjectType implements Parcelable {
  /**
   * Reads back the one string that writeToParcel writes, so the two must change together; a null
   * name round-trips as null.
   */
  public static final Parcelable.Creator<GraphQLObjectType> CREATOR = new Parcelable.Creator<GraphQLObjectType>() {
    @Override
    public GraphQLObjectType createFromParcel(Parcel parcel) {
      return new GraphQLObjectType(parcel.readString());
    }

    @Override
    public GraphQLObjectType[] newArray(int size) {
      return new GraphQLObjectType[size];
    }
  };

  private final String name;

  @JsonCreator
  public GraphQLObjectType(@JsonProperty("name") String name) {
    this.name = name;
  }

  /**
   * Getter auto-detection is off for the class, so this annotation is what puts name into the
   * JSON.
   */
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
  }
}
