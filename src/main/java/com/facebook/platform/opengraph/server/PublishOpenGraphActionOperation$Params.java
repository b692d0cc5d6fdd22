/*
 * Carries an open graph action between processes as a Parcelable. The JSON tree is flattened to
 * text when written and parsed back into a tree when read.
 */
package com.facebook.platform.opengraph.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Parameters of an open graph action to publish; the action travels as JSON text.
 */
public class PublishOpenGraphActionOperation$Params implements Parcelable {
  public static final Parcelable.Creator<PublishOpenGraphActionOperation$Params> CREATOR = new PublishOpenGraphActionOperation$Params$Creator();
  private static final ObjectMapper objectMapper = new ObjectMapper();

  private final JsonNode action;

  PublishOpenGraphActionOperation$Params(Parcel parcel) throws IOException {
    // Must read exactly what writeToParcel wrote, which is the action's JSON text. The shared
    // mapper's readTree throws IOException if that text is not valid JSON.
    this.action = objectMapper.readTree(parcel.readString());
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(action.toString());
  }
}
