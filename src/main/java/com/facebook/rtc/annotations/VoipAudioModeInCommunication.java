/*
 * Guice binding qualifier, visible at runtime, that distinguishes a binding from others of its
 * type.
 */
package com.facebook.rtc.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface VoipAudioModeInCommunication {
}
