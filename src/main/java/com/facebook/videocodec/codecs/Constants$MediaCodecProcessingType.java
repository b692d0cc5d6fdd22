package com.facebook.videocodec.codecs;

/**
 * Whether a codec encodes or decodes.
 */
public enum Constants$MediaCodecProcessingType {
  /**
   * Only an encoder may take its input through a Surface instead of through buffers.
   */
  ENCODER,
  DECODER
}
