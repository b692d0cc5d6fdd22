/*
 * Defines a Guice binding annotation, kept at runtime, that lets injection pick bindings marked
 * with it.
 */
package com.facebook.photos.upload.ImageSampling;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface NeedPhotoUploadImageSample
{
}
