/*
 * Holds one codec buffer's index, its byte data, its MediaCodec.BufferInfo and an end-of-stream
 * mark, as passed between the codec wrapper and its callers.
 */
package com.facebook.videocodec.codecs;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

/**
 * A class which contains all metadata associated with a single codec buffer.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class MediaBaseCodecBuffer implements CodecBuffer {
  /**
   * Held weakly, so getBuffer can return null once nothing else holds the ByteBuffer strongly; it
   * is also null for placeholder buffers.
   */
  private final WeakReference<ByteBuffer> buffer;
  private final int index;
  private MediaCodec.BufferInfo info;
  private boolean endOfStream;

  public MediaBaseCodecBuffer(
      final ByteBuffer buffer,
      final int index,
      final MediaCodec.BufferInfo info) {
    this.buffer = new WeakReference<ByteBuffer>(buffer);
    this.index = index;
    this.info = info;
    this.endOfStream = false;
  }

  @Override
  public final ByteBuffer getBuffer() {
    return buffer.get();
  }

  @Override
  public final MediaCodec.BufferInfo getBufferInfo() {
    return info;
  }

  @Override
  public final void setBufferInfo(
      final int size,
      final long presentationTimeUs,
      final int flags) {
    // Input buffers are created with no info, so the first call allocates one. The offset is
    // always reset to 0.
    if (info == null) {
      info = new MediaCodec.BufferInfo();
    }
    info.set(0 /* offset */, size, presentationTimeUs, flags);
  }

  /**
   * @return the buffer's index
   */
  public final int getIndex() {
    return index;
  }

  /**
   * @return true if the buffer index is valid
   */
  public final boolean isValid() {
    // A negative index marks a placeholder that owns no codec slot.
    return index >= 0;
  }

  public final boolean isEndOfStream() {
    return endOfStream;
  }

  /**
   * Package-private, so only classes in this package can set the mark.
   */
  final void markEndOfStream() {
    this.endOfStream = true;
  }

}
