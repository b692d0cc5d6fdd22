/*
 * Keeps one injector per application context in a static map and binds only two types: the
 * application context and the singleton scope. getScopeAwareInjector returns whichever injector is
 * on top of this thread's stack, falling back to this one.
 */
package com.facebook.inject;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The application's injector: one per application context, holding it and the singleton scope.
 */
public class FbInjector implements InjectorLike {
  private static final Map<Context, FbInjector> injectors = new HashMap<Context, FbInjector>();

  private final Context applicationContext;
  private final SingletonScope singletonScope;

  private FbInjector(Context applicationContext) {
    this.applicationContext = applicationContext;
    this.singletonScope = new SingletonScope(this);
  }

  public static synchronized FbInjector get(Context context) {
    // Keying by the application context means every context of one application shares one
    // injector.
    Context applicationContext = context.getApplicationContext();
    FbInjector injector = injectors.get(applicationContext);
    if (injector == null) {
      injector = new FbInjector(applicationContext);
      injectors.put(applicationContext, injector);
    }
    return injector;
  }

  @Override
  public <T> T getInstance(Class<T> type) {
    if (type == SingletonScope.class) {
      return type.cast(singletonScope);
    }
    if (type == Context.class) {
      return type.cast(applicationContext);
    }
    // Any other type fails here rather than returning null.
    throw new IllegalArgumentException("No binding for " + type.getName());
  }

  @Override
  public InjectorLike getScopeAwareInjector() {
    InjectorLike current = InjectorThreadStack.get().getCurrent();
    // During a singleton's creation, the scope has pushed the application injector, so the top of
    // the stack is returned. Outside any scope the stack is empty, and this injector is used.
    return current != null ? current : this;
  }
}
