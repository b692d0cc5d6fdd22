/*
 * Runtime-retained Guice binding annotation that separates one binding of a type from the rest.
 */
package com.facebook.rtc.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface VoipBluetoothEnabled {
}
