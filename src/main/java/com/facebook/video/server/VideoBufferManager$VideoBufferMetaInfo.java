/*
 * Records one video buffer's download progress and derives a byte rate from it: a START or STOP
 * state, the bytes so far and the elapsed milliseconds. A new instance starts at START, zero bytes
 * and -1 ms, and the copy constructor takes another instance's three values.
 */
package com.facebook.video.server;

public class VideoBufferManager$VideoBufferMetaInfo {
    final VideoBufferManager videoBufferManager;
    public VideoBufferManager$VideoBufferState state;
    public long bytesDownloaded;
    public int elapsedMillis;

    VideoBufferManager$VideoBufferMetaInfo(VideoBufferManager videoBufferManager, byte unused) {
        this(videoBufferManager);
    }

    private VideoBufferManager$VideoBufferMetaInfo(VideoBufferManager videoBufferManager) {
        this.videoBufferManager = videoBufferManager;
        this.state = VideoBufferManager$VideoBufferState.START;
        this.bytesDownloaded = 0L;
        this.elapsedMillis = -1;
    }

    public VideoBufferManager$VideoBufferMetaInfo(VideoBufferManager videoBufferManager,
            VideoBufferManager$VideoBufferMetaInfo metaInfo) {
        this.videoBufferManager = videoBufferManager;
        this.state = metaInfo.state;
        this.bytesDownloaded = metaInfo.bytesDownloaded;
        this.elapsedMillis = metaInfo.elapsedMillis;
    }

    // Returns 0 until both a positive byte count and a positive duration are known.
    final long getBytesPerSecond() {
        if (elapsedMillis > 0 && bytesDownloaded > 0L) {
            // Multiplies before dividing to keep sub-second precision, so 500000 bytes over 2000
            // ms gives 250000.
            return 1000L * bytesDownloaded / elapsedMillis;
        }
        return 0L;
    }
}
