package com.facebook.inject;

/**
 * The scope of the application's singletons: they are created with the application injector on
 * top of this thread's injector stack.
 */
public class SingletonScope {
  private final InjectorLike applicationInjector;

  public SingletonScope(InjectorLike applicationInjector) {
    this.applicationInjector = applicationInjector;
  }

  public InjectorThreadStack enterScope() {
    // exitScope does not clear this bit; callers restore the saved ScopeSet state themselves.
    ScopeSet.get().enter(ScopeSet.SINGLETON);
    InjectorThreadStack injectorThreadStack = InjectorThreadStack.get();
    injectorThreadStack.enter(applicationInjector);
    return injectorThreadStack;
  }

  /**
   * Pops one injector, so pair each call with enterScope on the same thread.
   */
  public static void exitScope(InjectorThreadStack injectorThreadStack) {
    injectorThreadStack.exit();
  }
}
