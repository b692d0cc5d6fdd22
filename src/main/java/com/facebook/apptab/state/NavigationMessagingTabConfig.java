/*
 * Holds two immutable flags, each tied to its JSON key by @JsonProperty and filled either from the
 * builder or, through the no-argument constructor, with false.
 */
package com.facebook.apptab.state;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.annotation.JsonProperty;

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class NavigationMessagingTabConfig {
    /**
     * The deserializer finds these fields by their declared names, so renaming either one breaks
     * its static initializer.
     */
    @JsonProperty(value="no_messenger_bookmark")
    public final boolean noMessengerBookmark;
    @JsonProperty(value="remove_messaging_tab")
    public final boolean removeMessagingTab;
    
    NavigationMessagingTabConfig(NavigationMessagingTabConfig$Builder builder) {
        super();
        this.removeMessagingTab = builder.removeMessagingTab;
        this.noMessengerBookmark = builder.noMessengerBookmark;
    }
    
    NavigationMessagingTabConfig() {
        super();
        this.removeMessagingTab = false;
        this.noMessengerBookmark = false;
    }
}
