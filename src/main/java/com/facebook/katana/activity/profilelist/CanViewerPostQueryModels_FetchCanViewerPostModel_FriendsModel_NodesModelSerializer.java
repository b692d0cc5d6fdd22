/*
 * Writes a friend node model as a JSON object holding only its id, and registers itself with
 * FbSerializerProvider when the class loads. A null node is written as a single null token.
 */
package com.facebook.katana.activity.profilelist;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes the model as a JSON object under the keys its deserializer reads; null as JSON null.
 */
public class CanViewerPostQueryModels_FetchCanViewerPostModel_FriendsModel_NodesModelSerializer extends JsonSerializer<CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel> {
    static {
        FbSerializerProvider.register(CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel.class, new CanViewerPostQueryModels_FetchCanViewerPostModel_FriendsModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        AutoGenJsonHelper.setupProvider(provider);
        if(model == null) {
            generator.writeNull();
            return;
        }

        generator.writeStartObject();
        // The steps run in order: start the object, write the id field, end the object. The id key
        // matches the one the node deserializer maps to the id field.
        AutoGenJsonHelper.writeField(generator, "id", model.id);
        generator.writeEndObject();
    }
}
