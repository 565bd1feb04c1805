package app.core;

import android.net.Uri;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The video player an ad plays its media with: prepared with the media's URIs, then driven and
 * asked for its position, buffering and the bytes it has loaded.
 */
public abstract class Player {
    /** Players made and not yet finalized. */
    public static final AtomicInteger instanceCount = new AtomicInteger();
    /** Players prepared and not yet released. */
    public static final AtomicInteger activeCount = new AtomicInteger();

    public abstract void setReceiveBufferSize(int size);

    public abstract void seekTo(long positionMs);

    public abstract void setVideoSurface(Surface surface, boolean blocking);

    public abstract void setVolume(float volume);

    public abstract void setMinBufferDurationMs(int durationMs);

    public abstract void setMaxBufferDurationMs(int durationMs);

    public abstract void setBackBufferDurationMs(int durationMs);

    public abstract void setBufferForRebufferMs(int durationMs);

    public abstract void flush();

    public abstract long getBufferedPositionMs();

    public abstract long getContentLength();

    public abstract int getRendererCount();

    public abstract long getPosition();

    public abstract void setTrackEnabled(boolean enabled);

    public abstract long getTotalBufferedDuration();

    public abstract long getContentPosition();

    public abstract long getDuration();

    public abstract void prepare(Uri[] uris, String userAgent, ByteBuffer buffer, boolean flag);

    public abstract void prepare(Uri[] uris, String userAgent);

    public abstract void prepare(Uri[] uris, String userAgent, int unused);

    public abstract void release();

    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract boolean isActive();

    public abstract int getRetryCount();

    public abstract long getBufferedPosition();

    public abstract void setListener(AdLogger listener);
}
