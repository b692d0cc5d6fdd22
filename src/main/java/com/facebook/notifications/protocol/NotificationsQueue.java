/*
 * Runtime-retained Guice binding annotation, also marked as a BlueService queue annotation, for
 * qualifying injections.
 */
package com.facebook.notifications.protocol;

import com.facebook.fbservice.service.BlueServiceQueueAnnotation;
import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BlueServiceQueueAnnotation
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface NotificationsQueue {
}
