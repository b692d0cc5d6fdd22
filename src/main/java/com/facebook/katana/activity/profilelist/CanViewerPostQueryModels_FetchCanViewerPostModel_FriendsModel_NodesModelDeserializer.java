/*
 * Reads a friend node model from JSON. Class loading registers an instance in the global
 * deserializer cache and builds a table that maps the key id to the node's id field. getField
 * checks that table first and falls back to the parent. getJsonFields returns a fresh set that
 * holds both this table's keys and the parent's, if the parent gives any.
 */
package com.facebook.katana.activity.profilelist;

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
public class CanViewerPostQueryModels_FetchCanViewerPostModel_FriendsModel_NodesModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel.class, new CanViewerPostQueryModels_FetchCanViewerPostModel_FriendsModel_NodesModelDeserializer());
        Map<String, FbJsonField> fields;
        try {
            fields = Maps.newHashMap();
            // getDeclaredField needs the exact field name id. Renaming the field makes this throw,
            // and the class then fails to initialize.
            fields.put("id", FbJsonField.jsonField(CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel.class.getDeclaredField("id")));
        }
        catch(Exception e) {
            throw Throwables.propagate(e);
        }

        // The wrapper makes the public table read-only, so no caller can add or remove key
        // mappings after initialization.
        fieldMap = Collections.unmodifiableMap(fields);
    }

    public CanViewerPostQueryModels_FetchCanViewerPostModel_FriendsModel_NodesModelDeserializer() {
        super();
        this.setTargetClass(CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel.class);
    }

    @Override
    public final FbJsonField getField(String name) {
        FbJsonField field = CanViewerPostQueryModels_FetchCanViewerPostModel_FriendsModel_NodesModelDeserializer.fieldMap.get(name);
        if(field == null) {
            field = super.getField(name);
        }

        return field;
    }

    public static Set<String> getJsonFields() {
        Set<String> fields = Sets.newHashSet();
        fields.addAll(CanViewerPostQueryModels_FetchCanViewerPostModel_FriendsModel_NodesModelDeserializer.fieldMap.keySet());
        Set<String> parentFields = FbJsonDeserializer.getJsonFields();
        if(parentFields != null) {
            fields.addAll(parentFields);
        }

        return fields;
    }
}
