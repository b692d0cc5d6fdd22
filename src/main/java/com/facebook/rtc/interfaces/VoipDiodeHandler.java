/*
 * Two boolean queries: whether the diode should be used and whether it is active.
 */
package com.facebook.rtc.interfaces;

public interface VoipDiodeHandler {
    boolean shouldUseDiode();

    boolean isDiodeActive();
}
