/*
 * Registers a deserializer for NavigationMessagingTabConfig when the class is initialized, and
 * maps the two JSON keys to the config's fields, which it finds by reflection. Lookups check this
 * map first and fall back to the parent deserializer, and getJsonFields reports the union of both
 * key sets.
 */
package com.facebook.apptab.state;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class NavigationMessagingTabConfigDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;
    
    static {
        GlobalAutoGenDeserializerCache.register(NavigationMessagingTabConfig.class, new NavigationMessagingTabConfigDeserializer());
        Map<String, FbJsonField> fields;
        // getDeclaredField throws if a name no longer matches a field of the config class;
        // propagate rethrows the error unchecked, so class initialization fails rather than
        // leaving a partial map.
        try {
            fields = Maps.newHashMap();
            fields.put("remove_messaging_tab", FbJsonField.jsonField(NavigationMessagingTabConfig.class.getDeclaredField("removeMessagingTab")));
            fields.put("no_messenger_bookmark", FbJsonField.jsonField(NavigationMessagingTabConfig.class.getDeclaredField("noMessengerBookmark")));
        }
        catch(Exception e) {
            throw Throwables.propagate(e);
        }
        
        jsonFieldMap = Collections.unmodifiableMap(fields);
    }
    
    public NavigationMessagingTabConfigDeserializer() {
        super();
        this.setTargetClass(NavigationMessagingTabConfig.class);
    }
    
    @Override
    public final FbJsonField getField(String name) {
        FbJsonField field = NavigationMessagingTabConfigDeserializer.jsonFieldMap.get(name);
        // A name missing from the local map goes to the parent, and the parent's result, which may
        // be null, is returned unchanged.
        if(field == null) {
            field = super.getField(name);
        }
        
        return field;
    }
    
    public static Set<String> getJsonFields() {
        Set<String> fields = Sets.newHashSet();
        fields.addAll(NavigationMessagingTabConfigDeserializer.jsonFieldMap.keySet());
        Set<String> parentFields = FbJsonDeserializer.getJsonFields();
        // The parent set may be null, and then only the two local keys, remove_messaging_tab and
        // no_messenger_bookmark, are returned.
        if(parentFields != null) {
            fields.addAll(parentFields);
        }
        
        return fields;
    }
}
