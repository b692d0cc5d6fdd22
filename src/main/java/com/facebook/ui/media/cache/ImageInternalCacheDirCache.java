package com.facebook.ui.media.cache;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This is used to distinguish the DiskStorageCache instance for the internal cache dir.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ImageInternalCacheDirCache {}
