package com.facebook.common.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class that has a generated JSON deserializer, found by GlobalAutoGenDeserializerCache.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoGenJsonDeserializer {
}
