/*
 * Writes the friends connection model as a JSON object and registers itself with
 * FbSerializerProvider when the class is loaded. The single key it writes is the one the friends
 * deserializer maps back to the field.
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
public class CanViewerPostQueryModels_FetchCanViewerPostModel_FriendsModelSerializer extends JsonSerializer<CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel> {
    static {
        FbSerializerProvider.register(CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel.class, new CanViewerPostQueryModels_FetchCanViewerPostModel_FriendsModelSerializer());
    }

    @Override
    public final void serialize(CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        AutoGenJsonHelper.setupProvider(provider);
        // The null check comes before writeStartObject, so a null model writes one null token and
        // no braces.
        if(model == null) {
            generator.writeNull();
            return;
        }

        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
