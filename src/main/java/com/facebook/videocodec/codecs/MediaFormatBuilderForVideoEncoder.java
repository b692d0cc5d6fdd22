/*
 * Collects the settings of a video encoder format and turns them into a MediaFormat. The type,
 * size and colour format are always set; bitrate, frame rate and I-frame interval are set only
 * when positive.
 */
package com.facebook.videocodec.codecs;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.os.Build;

/**
 * A builder class for generating video encoder specific media format
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class MediaFormatBuilderForVideoEncoder {

  private Constants$MediaCodecType codecType;
  private int width;
  private int height;
  private int colorFormat;

  /**
   * Defaults are 384000 bits per second and 15 frames per second. iFrameInterval defaults to 0, so
   * it is left out unless set.
   */
  private int bitrate = 384 * 1000;
  private int frameRate = 15;
  private int iFrameInterval;

  public MediaFormatBuilderForVideoEncoder(
      Constants$MediaCodecType codecType,
      int width,
      int height,
      int colorFormat) {
    this.codecType = codecType;
    this.width = width;
    this.height = height;
    this.colorFormat = colorFormat;
  }

  public final MediaFormatBuilderForVideoEncoder setBitrate(int bitrate) {
    this.bitrate = bitrate;
    return this;
  }

  public final MediaFormatBuilderForVideoEncoder setFrameRate(int frameRate) {
    this.frameRate = frameRate;
    return this;
  }

  public final MediaFormatBuilderForVideoEncoder setIFrameInterval(int iFrameInterval) {
    this.iFrameInterval = iFrameInterval;
    return this;
  }

  public final MediaFormat build() {
    // codecType.value is passed as the MIME type.
    final MediaFormat format = MediaFormat.createVideoFormat(
        codecType.value, width, height);
    format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);

    // A zero or negative value leaves the key unset. For example, setBitrate(0) drops the default
    // 384000 from the format.
    if (bitrate > 0) {
      format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
    }

    if (frameRate > 0) {
      format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
    }

    if (iFrameInterval > 0) {
      format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
    }
    return format;
  }

}
