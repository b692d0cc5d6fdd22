/*
 * Wraps a MediaCodec as either an encoder or a decoder, caching its input and output buffer arrays
 * and turning raw dequeue indices into MediaBaseCodecBuffer objects. Callers start it, then
 * dequeue and queue input buffers (unless an input surface feeds the codec), then dequeue and
 * release output buffers, and finally release it. An output format change is stored and returned
 * as a placeholder buffer with index -1.
 */
package com.facebook.videocodec.codecs;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;

import javax.annotation.Nullable;

/**
 * A simple class which wraps an {@link android.media.MediaCodec} instance and
 * abstracts the various subtleties associated with the API.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class MediaCodecWrapper {

  private final MediaCodec codec;
  private final boolean render;
  private final Surface surface;
  private final Constants$MediaCodecProcessingType processingType;

  private ByteBuffer[] inputBuffers;
  private ByteBuffer[] outputBuffers;
  private MediaFormat outputFormat;
  private boolean started;

  private MediaCodecWrapper(
      final Constants$MediaCodecProcessingType processingType,
      final MediaCodec codec,
      final Surface surface,
      final boolean render) {
    // Only encoders may take a surface. A decoder given one fails here with
    // IllegalArgumentException.
    Preconditions.checkArgument(surface == null ||
        processingType == Constants$MediaCodecProcessingType.ENCODER);

    this.processingType = processingType;
    this.codec = codec;
    this.surface = surface;
    this.render = render;
  }

  static MediaCodecWrapper createEncoder(final MediaCodec codec, @Nullable final Surface surface) {
    return new MediaCodecWrapper(
      Constants$MediaCodecProcessingType.ENCODER,
      codec,
      surface,
      false);
  }

  static MediaCodecWrapper createDecoder(final MediaCodec codec, final boolean render) {
    return new MediaCodecWrapper(
      Constants$MediaCodecProcessingType.DECODER,
      codec,
      null,
      render);
  }

  public final void start() {
    codec.start();
    started = true;
    // A surface-fed codec gets its input through the surface, so no input array is fetched.
    if (surface == null) {
      inputBuffers = codec.getInputBuffers();
    }
    outputBuffers = codec.getOutputBuffers();
  }

  public final void release() {
    if (codec != null) {
      // stop is called only on a started codec. The codec is released either way and the cached
      // arrays are cleared.
      if (started) {
        codec.stop();
        started = false;
      }
      codec.release();
      inputBuffers = null;
      outputBuffers = null;
      outputFormat = null;
    }

    if (surface != null) {
      surface.release();
    }
  }

  /**
   * @param timeoutUs time out in microseconds
   * @return Buffer if a valid index was returned, otherwise null
   */
  public final MediaBaseCodecBuffer dequeueInputBuffer(final long timeoutUs) {
    // Throws IllegalStateException for surface-fed encoders, which have no input buffers.
    Preconditions.checkState(surface == null);

    final int index = codec.dequeueInputBuffer(timeoutUs);
    // A negative index, such as a timeout, yields null. Otherwise the cached buffer at that index
    // is wrapped with null info, which setBufferInfo must fill before queueing.
    return index >= 0
        ? new MediaBaseCodecBuffer(inputBuffers[index], index, null)
        : null;
  }

  public final void queueInputBuffer(final MediaBaseCodecBuffer buffer) {
    // All four values are read from the buffer info, so it must be set.
    codec.queueInputBuffer(
        buffer.getIndex(),
        buffer.getBufferInfo().offset,
        buffer.getBufferInfo().size,
        buffer.getBufferInfo().presentationTimeUs,
        buffer.getBufferInfo().flags);
  }

  public final MediaBaseCodecBuffer dequeueOutputBuffer(final long timeoutUs) {
    final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    MediaBaseCodecBuffer buffer = null;
    int index = codec.dequeueOutputBuffer(info, timeoutUs);
    if (index >= 0) {
      buffer = new MediaBaseCodecBuffer(outputBuffers[index], index, info);
    } else {
      // Negative indices are status codes. A changed buffer set refreshes the cache and returns
      // null, and a format change records the new format.
      switch (index) {
        case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
          outputBuffers = codec.getOutputBuffers();
          break;
        case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
          outputFormat = codec.getOutputFormat();
          // With index -1, isValid is false, so releaseOutputBuffer skips this placeholder;
          // isEndOfStream reports true for it.
          buffer = new MediaBaseCodecBuffer(null, -1, null);
          buffer.markEndOfStream();
          break;
        case MediaCodec.INFO_TRY_AGAIN_LATER:
        default:
          break;
      }
    }
    return buffer;
  }

  public final void releaseOutputBuffer(final MediaBaseCodecBuffer buffer) {
    // render tells the codec whether to draw the buffer to its output surface as it is returned.
    if (buffer.isValid()) {
      codec.releaseOutputBuffer(buffer.getIndex(), render);
    }
  }

  /**
   * Null until dequeueOutputBuffer sees a format change, and again after release.
   */
  public final MediaFormat getOutputFormat() {
    return outputFormat;
  }

  public final Surface getInputSurface() {
    Preconditions.checkArgument(processingType == Constants$MediaCodecProcessingType.ENCODER);
    return surface;
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  public final void signalEndOfInputStream() {
    Preconditions.checkArgument(processingType == Constants$MediaCodecProcessingType.ENCODER);
    codec.signalEndOfInputStream();
  }

}
