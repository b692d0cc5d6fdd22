/*
 * Collects the two messaging tab flags through chained setters, and build passes the builder to
 * the config constructor, which copies both flags; a flag whose setter was never called stays
 * false, the default for a boolean field.
 */
package com.facebook.apptab.state;

public class NavigationMessagingTabConfig$Builder {
    boolean noMessengerBookmark;
    boolean removeMessagingTab;
    
    public NavigationMessagingTabConfig$Builder() {
        super();
    }
    
    public final NavigationMessagingTabConfig$Builder setRemoveMessagingTab(boolean removeMessagingTab) {
        this.removeMessagingTab = removeMessagingTab;
        return this;
    }
    
    public final NavigationMessagingTabConfig$Builder setNoMessengerBookmark(boolean noMessengerBookmark) {
        this.noMessengerBookmark = noMessengerBookmark;
        return this;
    }
    
    public final NavigationMessagingTabConfig build() {
        return new NavigationMessagingTabConfig(this);
    }
}
