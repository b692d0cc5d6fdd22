/*
 * Defines a Guice binding annotation with no members, kept at runtime to qualify injections.
 */
package com.facebook.platform.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsNativeShareKilled
{
}
