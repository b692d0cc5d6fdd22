/*
 * Mutable holder of four int edges, all of which the constructor sets to zero.
 */
package com.facebook.rtc.views;

class VoipDragSelfView$Bounds {
    int left;
    int top;
    int right;
    int bottom;

    private VoipDragSelfView$Bounds() {
        this.left = 0;
        this.top = 0;
        this.right = 0;
        this.bottom = 0;
    }

    /**
     * The byte is unused and only selects this constructor.
     */
    VoipDragSelfView$Bounds(byte ignored) {
        this();
    }
}
