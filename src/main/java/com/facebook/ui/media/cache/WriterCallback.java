package com.facebook.ui.media.cache;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An interface that exposes a write method that takes in a stream
 * to write to.
 */
public interface WriterCallback {

  /**
   * Writes the entry's content to os. An IOException propagates to the caller.
   */
  public void write(OutputStream os)
      throws IOException;
}
