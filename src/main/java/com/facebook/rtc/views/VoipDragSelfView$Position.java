/*
 * Mutable pair of int coordinates that start at zero as Java defaults.
 */
package com.facebook.rtc.views;

class VoipDragSelfView$Position {
    int x;
    int y;

    private VoipDragSelfView$Position() {
    }

    /**
     * The byte argument is unused and only selects this constructor.
     */
    VoipDragSelfView$Position(byte ignored) {
        this();
    }
}
