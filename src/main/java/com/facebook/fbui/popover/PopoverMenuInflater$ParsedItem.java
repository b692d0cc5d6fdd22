package com.facebook.fbui.popover;

/**
 * Temporary class for holding parse results
 */
class PopoverMenuInflater$ParsedItem {
    /**
     * Holds one <item>'s attributes between its start and end tags.
     */
    final PopoverMenuInflater inflater;
    CharSequence badgeText;
    boolean checkable;
    boolean checked;
    CharSequence description;
    boolean enabled;
    int iconResId;
    int itemId;
    int order;
    // Set once the item was added together with its submenu
    boolean subMenuAdded;
    CharSequence title;
    boolean visible;
    
    private PopoverMenuInflater$ParsedItem(PopoverMenuInflater inflater) {
        super();
        this.inflater = inflater;
    }
    
    /**
     * The byte argument only separates this overload from the private constructor; its value is
     * ignored.
     */
    PopoverMenuInflater$ParsedItem(PopoverMenuInflater inflater, byte marker) {
        this(inflater);
    }
}
