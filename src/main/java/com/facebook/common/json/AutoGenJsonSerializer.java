package com.facebook.common.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class that has a generated JSON serializer, found by FbSerializerProvider.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoGenJsonSerializer {
}
