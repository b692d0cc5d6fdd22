/*
 * Guice binding qualifier kept at runtime, so this key is distinct from unqualified bindings.
 */
package com.facebook.rtc.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsVoipP2PDisabledForUser {
}
