package app.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;

/**
 * A progressive media period: its sample queues, the stream reading them, the timeline (seek map)
 * once known, and the handler its tasks run on. It loads from one URI on its loader's thread; its
 * listener is asked to continue loading until the period is released.
 */
public final class MediaPeriod implements FormatChangeListener, Marker12 {
    /** The request headers a load of a period sends: asks the server for ICY stream metadata. */
    public static final Map<String, String> tag = Collections.singletonMap("Icy-MetaData", "1");

    public final Uri uri;
    public final DataSource2 dataSource;
    /** The DRM session manager of the sample queues. */
    public final Sentinels drmSessionManager;
    public final EventListenerHolder drmEventDispatcher;
    public final ListenerRegistry2 eventDispatcher;
    public final BufferAllocator allocator;
    /** How many bytes a load reads before it asks to continue loading. */
    public final int continueLoadingCheckIntervalBytes;
    /** The loader the period's loads run on. */
    public final ReleaseHolder releaseHolder = new ReleaseHolder();
    /** Set once the period is released; nothing is passed on after that. */
    public boolean released;
    /** Hears the period when it asks to continue loading. */
    public Callback listener;
    public Handler handler;
    public Runnable formatChangedTask;
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public Object stream;
    public Object pendingTimeline;
    public Scheduler timeline;
    public long durationUs;
    public boolean live;
    public boolean durationUnset;
    public int playbackState;
    public PlaybackCallback callback;
    public boolean prepared;
    /** The load error, once one occurred; maybeThrowError rethrows it. */
    public Throwable error;

    /**
     * The source's listener hears the timeline updates; the handler and the tasks posted on it
     * belong to the thread that makes the period.
     */
    public MediaPeriod(Uri uri, DataSource2 dataSource, SampleStream2 stream, Sentinels drmSessionManager,
            EventListenerHolder drmEventDispatcher, ListenerRegistry2 eventDispatcher, PlaybackCallback listener,
            BufferAllocator allocator, int continueLoadingCheckIntervalBytes) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.stream = stream;
        this.drmSessionManager = drmSessionManager;
        this.drmEventDispatcher = drmEventDispatcher;
        this.eventDispatcher = eventDispatcher;
        this.callback = listener;
        this.allocator = allocator;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.handler = new Handler(Looper.myLooper());
        // A queue whose upstream format changes checks again whether the period is prepared.
        this.formatChangedTask = this::maybeFinish;
    }

    // Marks the period prepared once the timeline is known and every queue has a format.
    public final void maybeFinish() {
        if (this.prepared || this.timeline == null) {
            return;
        }
        for (SampleQueue sampleQueue : this.sampleQueues) {
            if (sampleQueue.upstreamFormat == null) {
                return;
            }
        }
        this.prepared = true;
    }

    // Rethrows the load error, if any.
    public final void maybeThrowError() {
        if (this.error != null) {
            throw new IllegalStateException(this.error);
        }
    }
}
