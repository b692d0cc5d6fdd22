package com.facebook.videocodec.codecs;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import java.io.IOException;

/**
 * Creates codecs for a format, configures them and wraps them.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class MediaCodecFactory {
  /**
   * @return an encoder of the format's MIME type that takes its input in buffers
   */
  public static MediaCodecWrapper createEncoder(MediaFormat format) throws IOException {
    // The format must carry KEY_MIME, because its MIME type picks the codec.
    MediaCodec codec = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
    // The encode flag makes configure set the codec up as an encoder.
    codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    // No input surface is given, so input goes through dequeueInputBuffer.
    return MediaCodecWrapper.createEncoder(codec, null);
  }

  /**
   * @return a decoder of the format's MIME type that renders to the surface, if one is given
   */
  public static MediaCodecWrapper createDecoder(MediaFormat format, Surface surface) throws IOException {
    MediaCodec codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
    codec.configure(format, surface, null, 0);
    // Rendering is asked for exactly when there is a surface to render to.
    return MediaCodecWrapper.createDecoder(codec, surface != null);
  }
}
