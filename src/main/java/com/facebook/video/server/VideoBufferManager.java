package com.facebook.video.server;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows the buffering of each video: its state, the bytes buffered and the time it took.
 */
public class VideoBufferManager {
  /**
   * Keyed by video id and guarded by this object's lock through the synchronized methods.
   */
  private final Map<String, VideoBufferManager$VideoBufferMetaInfo> metaInfos =
      new HashMap<String, VideoBufferManager$VideoBufferMetaInfo>();

  /**
   * Starts the video's buffering afresh.
   */
  public synchronized void onBufferingStarted(String videoId) {
    // Replaces any earlier entry, so the bytes and time of an earlier buffering of the same video
    // are lost.
    metaInfos.put(videoId, new VideoBufferManager$VideoBufferMetaInfo(this, (byte) 0));
  }

  public synchronized void onBytesBuffered(String videoId, long bytes, int elapsedMillis) {
    VideoBufferManager$VideoBufferMetaInfo metaInfo = metaInfos.get(videoId);
    // Calls for a video that never started buffering are ignored.
    if (metaInfo != null) {
      // Bytes add up across calls, while the elapsed time is replaced, so elapsedMillis is taken
      // as the total since the start.
      metaInfo.bytesDownloaded += bytes;
      metaInfo.elapsedMillis = elapsedMillis;
    }
  }

  public synchronized void onBufferingStopped(String videoId) {
    VideoBufferManager$VideoBufferMetaInfo metaInfo = metaInfos.get(videoId);
    if (metaInfo != null) {
      metaInfo.state = VideoBufferManager$VideoBufferState.STOP;
    }
  }

  /**
   * @return a copy of the video's buffering, or null for a video that never started
   */
  public synchronized VideoBufferManager$VideoBufferMetaInfo getMetaInfo(String videoId) {
    VideoBufferManager$VideoBufferMetaInfo metaInfo = metaInfos.get(videoId);
    return metaInfo == null ? null : new VideoBufferManager$VideoBufferMetaInfo(this, metaInfo);
  }

  /**
   * @return the video's bytes per second, 0 until both bytes and time are known
   */
  public synchronized long getBytesPerSecond(String videoId) {
    VideoBufferManager$VideoBufferMetaInfo metaInfo = metaInfos.get(videoId);
    return metaInfo == null ? 0L : metaInfo.getBytesPerSecond();
  }
}
