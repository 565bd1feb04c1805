/*
 * Does the internal player's work on its own audio-priority HandlerThread. Callers queue numbered
 * messages and handleMessage dispatches them. Each listener notification is posted to the player's
 * handler. State changes go through setState, which tells the listeners only when the state
 * differs from the player's recorded one. A failure in a handled message drops the media source,
 * moves to state 1 and reports a wrapped error. sendMessages and deliver change sentCount and
 * processedCount under this object's monitor, and deliver calls notifyAll after each batch.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Does the player's work on its own thread. Messages: 0 prepare a media source, 1 play when
 * ready, 3 seek, 5 stop, 6 release, 10 make the track selection again, 11 deliver renderer
 * messages. Senders that wait synchronize on this object and are woken when their messages were
 * handled or the handler was released.
 */
public final class PlaybackHandler implements Handler.Callback, SelectionTarget, Receiver {
    public final InternalPlayer player;
    public final HandlerThread playbackThread;
    public final Handler handler;
    public final ChunkQueue allocator = new ChunkQueue();
    public boolean blockingEnabled;
    public int maxDuration;
    public int scrollOffset;
    public boolean timeoutEnabled;
    public int timeoutMs;
    public boolean released;
    /** Renderer messages sent and handled, for the senders that wait. */
    public int sentCount;
    public int processedCount;
    public RequestDispatcher mediaSource;
    public Handler2 period;
    public boolean playWhenReady;

    public PlaybackHandler(InternalPlayer player) {
        this.player = player;
        // The thread must be started before its looper is read, because HandlerThread.getLooper
        // returns null for a thread that is not alive.
        this.playbackThread = new HandlerThread("ExoPlayerImplInternal:Handler", Process.THREAD_PRIORITY_AUDIO);
        this.playbackThread.start();
        this.handler = new Handler(this.playbackThread.getLooper(), this);
    }

    /**
     * This method shares the lock with release, so once released is set no further batch is
     * queued. sentCount rises before the send, so processedCount never runs ahead of it.
     */
    public final synchronized void sendMessages(ScopedEntry[] messages) {
        if (this.released) {
            return;
        }
        this.sentCount++;
        this.handler.obtainMessage(11, messages).sendToTarget();
    }

    @Override
    public final boolean handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 0:
                    prepare((RequestDispatcher) msg.obj);
                    return true;
                case 1:
                    this.playWhenReady = msg.arg1 != 0;
                    return true;
                case 3:
                    seekTo((KeyAndTime) msg.obj);
                    return true;
                case 5:
                    releaseSource();
                    setState(1);
                    return true;
                // Release does what stop does. It then sets released and wakes every waiting
                // sender under the lock before it quits the looper.
                case 6:
                    releaseSource();
                    setState(1);
                    synchronized (this) {
                        this.released = true;
                        notifyAll();
                    }
                    this.playbackThread.quit();
                    return true;
                case 10:
                    // The selection changed: the app thread hears that the tracks changed.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            for (PlayerListener listener : (CopyOnWriteArraySet<PlayerListener>) player.listeners) {
                                listener.onVideoDisabled();
                            }
                        }
                    });
                    return true;
                case 11:
                    deliver((ScopedEntry[]) msg.obj);
                    return true;
                default:
                    return false;
            }
        } catch (RendererException | IOException | RuntimeException e) {
            final WrappedException3 error = new WrappedException3(e);
            releaseSource();
            setState(1);
            post(new Runnable() {
                @Override
                public void run() {
                    for (PlayerListener listener : (CopyOnWriteArraySet<PlayerListener>) player.listeners) {
                        listener.onError(error);
                    }
                }
            });
            return true;
        }
    }

    /**
     * The old source and its period are released first, so at most one source is held. State 2 is
     * announced before the source gets the player and this receiver and is opened. An IOException
     * from open reaches handleMessage's catch.
     */
    public final void prepare(RequestDispatcher source) throws IOException {
        releaseSource();
        this.mediaSource = source;
        setState(2);
        source.reportError(this.player, this);
        source.open();
    }

    /** Takes the source's timeline: the first period is created and the app thread hears it. */
    @Override
    public final void handleEvent(final SourceTimeline timeline) {
        // The first period, index 0 over the shared allocator, is made only once per source and
        // only from a non-empty timeline. releaseSource clears it.
        if (this.period == null && this.mediaSource != null && !timeline.isEmpty()) {
            this.period = this.mediaSource.createHandler(0, this.allocator);
        }
        post(new Runnable() {
            @Override
            public void run() {
                player.timeline = timeline;
                for (PlayerListener listener : (CopyOnWriteArraySet<PlayerListener>) player.listeners) {
                    listener.onAudioDisabled();
                }
            }
        });
        if (!timeline.isEmpty()) {
            setState(3);
        }
    }

    public final void seekTo(KeyAndTime seek) {
        // An expiry of Long.MIN_VALUE + 1 counts as no position and seeks to 0. Any other value,
        // say 5000000, becomes both the position and the buffered position.
        long positionUs = seek.expiry != -9223372036854775807L ? seek.expiry : 0L;
        synchronized (this.player.playbackInfo) {
            this.player.playbackInfo.positionUs = positionUs;
            this.player.playbackInfo.bufferedUs = positionUs;
        }
        post(new Runnable() {
            @Override
            public void run() {
                // Runs on the player's handler and lowers player.seekCount by one for each handled
                // seek.
                player.seekCount--;
            }
        });
    }

    /** Hands each message to its renderer, then wakes the senders that wait. */
    public final void deliver(ScopedEntry[] messages) throws RendererException {
        // The finally block counts the batch even when a renderer throws, so waiting senders still
        // wake. Entries after the one that threw are skipped, and the exception goes on to
        // handleMessage.
        try {
            for (ScopedEntry message : messages) {
                message.owner.handleMessage(message.index, message.value);
            }
        } finally {
            synchronized (this) {
                this.processedCount++;
                notifyAll();
            }
        }
    }

    /**
     * Does nothing when no source is held, so stop, release and the error path can all call it.
     * The period is handed back through register before the source is closed.
     */
    public final void releaseSource() {
        if (this.mediaSource != null) {
            if (this.period != null) {
                this.mediaSource.register(this.period);
                this.period = null;
            }
            this.mediaSource.close();
            this.mediaSource = null;
        }
    }

    /** Sets the playback state and tells the app thread. */
    public final void setState(final int state) {
        post(new Runnable() {
            @Override
            public void run() {
                // The comparison runs on the player's thread. A second setState(1) finds
                // rendererCount already at 1 and tells no one.
                if (player.rendererCount != state) {
                    player.rendererCount = state;
                    for (PlayerListener listener : (CopyOnWriteArraySet<PlayerListener>) player.listeners) {
                        listener.onBufferingProgress(state);
                    }
                }
            }
        });
    }

    public final void post(Runnable runnable) {
        // The runnable is queued on the player's handler, not on this.handler.
        this.player.handler.post(runnable);
    }
}
