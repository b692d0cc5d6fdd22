/*
 * Empty interface with no methods, so implementing it only adds a type.
 */
package com.facebook.rtc.interfaces;

public interface WebrtcCallStatusObserver {
}
