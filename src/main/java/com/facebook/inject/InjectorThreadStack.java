package com.facebook.inject;

import java.util.ArrayDeque;

/**
 * The stack of injectors entered on this thread, innermost on top.
 */
public class InjectorThreadStack {
  /**
   * Each thread gets its own stack, created empty on first use, so entered scopes never leak
   * across threads.
   */
  private static final ThreadLocal<InjectorThreadStack> stacks = new ThreadLocal<InjectorThreadStack>() {
    @Override
    protected InjectorThreadStack initialValue() {
      return new InjectorThreadStack();
    }
  };

  private final ArrayDeque<InjectorLike> injectors = new ArrayDeque<InjectorLike>();

  public static InjectorThreadStack get() {
    return stacks.get();
  }

  public void enter(InjectorLike injector) {
    injectors.push(injector);
  }

  public void exit() {
    // Popping an empty stack throws, so every exit must follow an enter on the same thread.
    injectors.pop();
  }

  /**
   * @return the innermost injector entered on this thread, or null when none is.
   */
  public InjectorLike getCurrent() {
    return injectors.peek();
  }
}
