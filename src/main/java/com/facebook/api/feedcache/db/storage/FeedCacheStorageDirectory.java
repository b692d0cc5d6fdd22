package com.facebook.api.feedcache.db.storage;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Binding annotation for the feed cache storage directory.
 */
@Retention(RetentionPolicy.RUNTIME)
@BindingAnnotation
public @interface FeedCacheStorageDirectory {}
