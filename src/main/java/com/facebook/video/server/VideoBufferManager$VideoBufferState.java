/*
 * Two buffer states, START and STOP; new meta info begins at START.
 */
package com.facebook.video.server;

public enum VideoBufferManager$VideoBufferState {
    START,
    STOP
}
