/*
 * Defines a Guice binding annotation, kept at runtime, that lets injection choose bindings marked
 * with it.
 */
package com.facebook.privacy.gating;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsUserInDefaultPrivacyGatekeeper
{
}
