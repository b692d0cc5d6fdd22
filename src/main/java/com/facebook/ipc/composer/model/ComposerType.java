package com.facebook.ipc.composer.model;

/**
 * What a composer session writes.
 */
public enum ComposerType {
  /**
   * Only these two values exist; code switching on this type must handle each.
   */
  EDIT,
  RECOMMENDATION
}
