/*
 * Tracks, per thread, which scopes are entered as bits in one byte that callers save and restore
 * whole.
 */
package com.facebook.inject;

/**
 * The scopes entered on this thread, one bit each.
 */
public class ScopeSet {
  public static final byte SINGLETON = 1;

  private static final ThreadLocal<ScopeSet> scopeSets = new ThreadLocal<ScopeSet>() {
    @Override
    protected ScopeSet initialValue() {
      return new ScopeSet();
    }
  };

  private byte state;

  public static ScopeSet get() {
    return scopeSets.get();
  }

  public byte saveState() {
    return state;
  }

  public void restoreState(byte state) {
    this.state = state;
  }

  public void enter(byte scope) {
    // Example: state 0 entered with SINGLETON becomes 1. Bits are cleared only by restoreState.
    state |= scope;
  }
}
