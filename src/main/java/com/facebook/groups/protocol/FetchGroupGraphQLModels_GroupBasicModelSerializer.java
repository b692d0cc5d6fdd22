/*
 * Turns a group basic model back into JSON. Loading the class registers an instance with the
 * serializer provider, and serialize writes the six fields in a fixed order as one object, each
 * under the snake_case key that the matching deserializer maps to that field.
 */
package com.facebook.groups.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes the model as a JSON object under the keys its deserializer reads; null as JSON null.
 */
public class FetchGroupGraphQLModels_GroupBasicModelSerializer extends JsonSerializer<FetchGroupGraphQLModels$GroupBasicModel> {
    static {
        FbSerializerProvider.register(FetchGroupGraphQLModels$GroupBasicModel.class, new FetchGroupGraphQLModels_GroupBasicModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupGraphQLModels$GroupBasicModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Runs before the null check, so the provider is set up even when only a JSON null is
        // written.
        AutoGenJsonHelper.setupProvider(provider);
        if(model == null) {
            generator.writeNull();
            return;
        }

        // Field values are read directly from the model, so this depends on those fields staying
        // visible in this package.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, "id", model.id);
        AutoGenJsonHelper.writeField(generator, "full_name", model.fullName);
        AutoGenJsonHelper.writeField(generator, "visibility", model.visibility);
        AutoGenJsonHelper.writeField(generator, "parent_group", model.parentGroup);
        AutoGenJsonHelper.writeField(generator, "group_icon", model.groupIcon);
        AutoGenJsonHelper.writeField(generator, "group_owner_authored_stories", model.groupOwnerAuthoredStories);
        generator.writeEndObject();
    }
}
