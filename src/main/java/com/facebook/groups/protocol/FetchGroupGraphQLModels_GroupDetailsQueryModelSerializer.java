/*
 * Writes a group details query model as one JSON object. Loading the class registers an instance
 * with the serializer provider, and serialize emits seven fields in a fixed order: the basic
 * model's six, followed by posted_item_privacy_scope, under the same keys the deserializer reads.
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
public class FetchGroupGraphQLModels_GroupDetailsQueryModelSerializer extends JsonSerializer<FetchGroupGraphQLModels$GroupDetailsQueryModel> {
    static {
        FbSerializerProvider.register(FetchGroupGraphQLModels$GroupDetailsQueryModel.class, new FetchGroupGraphQLModels_GroupDetailsQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupGraphQLModels$GroupDetailsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        AutoGenJsonHelper.setupProvider(provider);
        if(model == null) {
            generator.writeNull();
            return;
        }

        // Each writeField gets the raw field value; how nested or null values come out is up to
        // AutoGenJsonHelper.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, "id", model.id);
        AutoGenJsonHelper.writeField(generator, "full_name", model.fullName);
        AutoGenJsonHelper.writeField(generator, "visibility", model.visibility);
        AutoGenJsonHelper.writeField(generator, "parent_group", model.parentGroup);
        AutoGenJsonHelper.writeField(generator, "group_icon", model.groupIcon);
        AutoGenJsonHelper.writeField(generator, "group_owner_authored_stories", model.groupOwnerAuthoredStories);
        // The only key beyond the basic model's; it has to stay in step with the deserializer's
        // map.
        AutoGenJsonHelper.writeField(generator, "posted_item_privacy_scope", model.postedItemPrivacyScope);
        generator.writeEndObject();
    }
}
