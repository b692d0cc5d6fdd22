package com.facebook.videocodec.codecs;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * A buffer of a codec with its metadata.
 */
public interface CodecBuffer {
  ByteBuffer getBuffer();

  MediaCodec.BufferInfo getBufferInfo();

  /**
   * Sets the metadata that is passed on when the buffer is queued. The offset is not set here.
   */
  void setBufferInfo(int size, long presentationTimeUs, int flags);
}
