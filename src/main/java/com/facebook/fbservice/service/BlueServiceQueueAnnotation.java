package com.facebook.fbservice.service;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a binding annotation that names a service queue.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BlueServiceQueueAnnotation {
}
