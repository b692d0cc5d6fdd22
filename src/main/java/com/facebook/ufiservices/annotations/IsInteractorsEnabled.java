/*
 * Qualifies an injected binding for Guice; runtime retention keeps it visible to the injector.
 */
package com.facebook.ufiservices.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsInteractorsEnabled {
}
