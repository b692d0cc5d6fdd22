package com.facebook.videocodec.codecs;

/**
 * The codecs used, by MIME type.
 */
public enum Constants$MediaCodecType {
  /**
   * value is the MIME type string that MediaCodec and MediaFormat take.
   */
  VIDEO_H264("video/avc");

  public final String value;

  Constants$MediaCodecType(String value) {
    this.value = value;
  }
}
