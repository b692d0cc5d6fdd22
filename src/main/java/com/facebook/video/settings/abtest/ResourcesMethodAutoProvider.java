/*
 * Looks up the injector's Context and returns that context's Resources, with nothing cached.
 */
package com.facebook.video.settings.abtest;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.inject.InjectorLike;

/**
 * Provides the application's resources.
 */
public final class ResourcesMethodAutoProvider {
  public static Resources getInstance(InjectorLike injector) {
    return injector.getInstance(Context.class).getResources();
  }
}
