package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The player as the app's thread sees it: its timeline, position and state, its listeners, and
 * the playback handler that does the work on its own thread.
 */
public final class InternalPlayer implements Renderer2 {
    public final MessageTarget[] renderers;
    public final TrackSelector trackSelector;
    public final BufferSettings bufferSettings;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    /** Takes the playback handler's events on the thread that made the player. */
    public final Handler handler;
    public final PlaybackHandler playbackHandler;
    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public final CacheEntry period = new CacheEntry();
    public final LongHolder window = new LongHolder();
    public SourceTimeline timeline = SourceTimeline.EMPTY;
    public Object mediaSource;
    public SelectionSet trackSelection;
    public Object rendererState = new Object();
    public boolean resetRequired;
    public boolean playWhenReady;
    /** The playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int rendererCount = 1;
    /** Seeks sent and not yet done. */
    public int seekCount;
    /** Prepares sent. */
    public int sourceCount;
    /** The position asked for by the last seek, in milliseconds. */
    public long lastPosition;

    public InternalPlayer(MessageTarget[] renderers, TrackSelector trackSelector, BufferSettings bufferSettings) {
        this.renderers = renderers;
        this.trackSelector = trackSelector;
        this.bufferSettings = bufferSettings;
        this.trackSelection = new SelectionSet(new Object[renderers.length]);
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.handler = new Handler(looper);
        this.playbackHandler = new PlaybackHandler(this);
        trackSelector.target = this.playbackHandler;
    }

    /** Sends a message to a renderer on the playback thread, without waiting for it. */
    public final void sendMessage(ScopedEntry message) {
        this.playbackHandler.sendMessages(new ScopedEntry[]{message});
    }
}
