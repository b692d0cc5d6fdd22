package com.facebook.ui.media.cache;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This is used to distinguish between the various DiskStorageCache instances in use for managing
 * image files. This is for the main image file cache instance.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ImageMainFileCache {}
