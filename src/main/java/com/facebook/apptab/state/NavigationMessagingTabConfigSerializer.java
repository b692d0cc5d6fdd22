/*
 * Registers itself with FbSerializerProvider when the class is initialized, and writes a
 * NavigationMessagingTabConfig as a JSON object that holds its two boolean flags, or as a JSON
 * null when the config is null.
 */
package com.facebook.apptab.state;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class NavigationMessagingTabConfigSerializer extends JsonSerializer<NavigationMessagingTabConfig> {
    static {
        FbSerializerProvider.register(NavigationMessagingTabConfig.class, new NavigationMessagingTabConfigSerializer());
    }
    
    public NavigationMessagingTabConfigSerializer() {
        super();
    }
    
    @Override
    public final void serialize(NavigationMessagingTabConfig config, JsonGenerator generator, SerializerProvider provider) throws IOException {
        NavigationMessagingTabConfigSerializer.writeConfig(config, generator, provider);
    }
    
    private static void writeConfig(NavigationMessagingTabConfig config, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The provider is set up before the null check, so a null config also goes through
        // setupProvider.
        AutoGenJsonHelper.setupProvider(provider);
        if(config == null) {
            generator.writeNull();
            return;
        }
        
        generator.writeStartObject();
        NavigationMessagingTabConfigSerializer.writeFields(config, generator);
        generator.writeEndObject();
    }
    
    private static void writeFields(NavigationMessagingTabConfig config, JsonGenerator generator) throws IOException {
        // The flags are boxed for writeField and written in a fixed order, remove_messaging_tab
        // then no_messenger_bookmark, under the same keys the deserializer maps back to fields.
        AutoGenJsonHelper.writeField(generator, "remove_messaging_tab", Boolean.valueOf(config.removeMessagingTab));
        AutoGenJsonHelper.writeField(generator, "no_messenger_bookmark", Boolean.valueOf(config.noMessengerBookmark));
    }
}
