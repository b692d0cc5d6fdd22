/*
 * Lets the shared JSON machinery fill the group details query model, which has the basic model's
 * six keys plus posted_item_privacy_scope. Loading the class registers an instance in the global
 * deserializer cache and then builds the unmodifiable key-to-field map. getField tries that map
 * before the parent's lookup, and getJsonFields merges the map's keys with the parent's. Each key
 * must name a field declared on this model itself, since getDeclaredField does not search
 * superclasses.
 */
package com.facebook.groups.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Maps the model's JSON keys to its fields, which are filled by reflection.
 */
public class FetchGroupGraphQLModels_GroupDetailsQueryModelDeserializer extends FbJsonDeserializer {
    /**
     * Seven entries, read by every instance; getJsonFields copies the keys rather than handing out
     * this map's key set.
     */
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        GlobalAutoGenDeserializerCache.register(FetchGroupGraphQLModels$GroupDetailsQueryModel.class, new FetchGroupGraphQLModels_GroupDetailsQueryModelDeserializer());
        Map<String, FbJsonField> fields;
        try {
            fields = Maps.newHashMap();
            fields.put("id", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupDetailsQueryModel.class.getDeclaredField("id")));
            fields.put("full_name", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupDetailsQueryModel.class.getDeclaredField("fullName")));
            fields.put("visibility", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupDetailsQueryModel.class.getDeclaredField("visibility")));
            fields.put("parent_group", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupDetailsQueryModel.class.getDeclaredField("parentGroup")));
            fields.put("group_icon", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupDetailsQueryModel.class.getDeclaredField("groupIcon")));
            fields.put("group_owner_authored_stories", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupDetailsQueryModel.class.getDeclaredField("groupOwnerAuthoredStories")));
            fields.put("posted_item_privacy_scope", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupDetailsQueryModel.class.getDeclaredField("postedItemPrivacyScope")));
        }
        catch(Exception e) {
            // Throwables.propagate rethrows a missing-field error unchecked, so initialization
            // fails at the first use of the class.
            throw Throwables.propagate(e);
        }

        FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(fields);
    }

    public FetchGroupGraphQLModels_GroupDetailsQueryModelDeserializer() {
        super();
        this.setTargetClass(FetchGroupGraphQLModels$GroupDetailsQueryModel.class);
    }

    @Override
    public final FbJsonField getField(String name) {
        // A null from the map, for any key outside the seven, defers to the parent deserializer.
        FbJsonField field = FetchGroupGraphQLModels_GroupDetailsQueryModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
        if(field == null) {
            field = super.getField(name);
        }

        return field;
    }

    public static Set<String> getJsonFields() {
        Set<String> fields = Sets.newHashSet();
        fields.addAll(FetchGroupGraphQLModels_GroupDetailsQueryModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        // The parent's static key set may be null; then only this map's seven keys are returned.
        Set<String> parentFields = FbJsonDeserializer.getJsonFields();
        if(parentFields != null) {
            fields.addAll(parentFields);
        }

        return fields;
    }
}
