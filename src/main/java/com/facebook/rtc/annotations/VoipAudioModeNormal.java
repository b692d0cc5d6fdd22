/*
 * Runtime-retained Guice binding annotation that gives an injected value its own qualified key.
 */
package com.facebook.rtc.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface VoipAudioModeNormal {
}
