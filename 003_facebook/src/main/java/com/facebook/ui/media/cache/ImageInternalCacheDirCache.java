package com.facebook.ui.media.cache;

import com.google.inject.BindingAnnotation;

/**
 * This is used to distinguish the DiskStorageCache instance for the internal cache dir.
 */
@BindingAnnotation
public @interface ImageInternalCacheDirCache {}
