/*
 * Defines a member-less Guice binding annotation, kept at runtime, that qualifies injected values
 * marked with it.
 */
package com.facebook.platform.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface AreNativeSharePhotoThumbnailsEnabled
{
}
