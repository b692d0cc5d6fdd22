package com.facebook.gk;

import com.google.common.collect.ImmutableSet;

/**
 * Registers the names of the gatekeepers that a module reads.
 */
public interface GatekeeperSetProvider {
  /**
   * An ImmutableSet, so each name appears once and callers cannot change it.
   */
  ImmutableSet<String> getGatekeepers();
}
