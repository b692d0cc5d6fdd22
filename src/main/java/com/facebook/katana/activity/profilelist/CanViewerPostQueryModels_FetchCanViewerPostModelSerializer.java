/*
 * Writes the can-viewer-post query model as a JSON object and registers itself with
 * FbSerializerProvider when the class loads. Its two keys, __type__ and friends, are the ones the
 * deserializer maps, so the output read back fills the same fields.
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
public class CanViewerPostQueryModels_FetchCanViewerPostModelSerializer extends JsonSerializer<CanViewerPostQueryModels$FetchCanViewerPostModel> {
    static {
        FbSerializerProvider.register(CanViewerPostQueryModels$FetchCanViewerPostModel.class, new CanViewerPostQueryModels_FetchCanViewerPostModelSerializer());
    }

    @Override
    public final void serialize(CanViewerPostQueryModels$FetchCanViewerPostModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The provider is set up before the null check, so this happens even for a null model.
        AutoGenJsonHelper.setupProvider(provider);
        if(model == null) {
            generator.writeNull();
            return;
        }

        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, "friends", model.friends);
        generator.writeEndObject();
    }
}
