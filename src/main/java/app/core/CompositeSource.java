package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Iterator;

/**
 * A media source built from child sources: it prepares each child for itself, hears each child's
 * new timeline through onChildSourceInfoRefreshed, and enables, disables and releases the children
 * with itself.
 */
public abstract class CompositeSource extends BaseMediaSource2 implements CallRouter {
    /** The caller registered with each child, by child id. */
    public final HashMap childSources = new HashMap();
    public SessionListener sessionListener;
    public Handler eventHandler;

    /** Told when the child with this id has a new timeline. */
    public abstract void onChildSourceInfoRefreshed(Object childId, PlaybackSource source, Encoder encoder);

    /** A child's new timeline, reported with the child's id. */
    @Override // app.core.CallRouter
    public final void route(Object childId, MediaSourceApi source, Encoder timeline) {
        onChildSourceInfoRefreshed(childId, (PlaybackSource) source, timeline);
    }

    /** What this source plays. */
    public abstract RequestKey getMediaItem();

    /** Releases a period this source made. */
    public abstract void releasePeriod(MediaTrackSource period);

    /** The id of a child's period as seen from this source; unchanged unless overridden. */
    public TimedValue getMaskedPeriodId(Object childId, TimedValue timedValue) {
        return timedValue;
    }

    @Override // app.core.BaseMediaSource2
    public void prepareSourceInternal(SessionListener sessionListener) {
        this.sessionListener = sessionListener;
        this.eventHandler = new Handler((Looper) Checks.checkNotNull(Looper.myLooper()), null);
    }

    /**
     * Prepares a child under an id, with this source's transfer listener and source info. The
     * child stays disabled while this source is.
     */
    public final void prepareChildSource(Object childId, PlaybackSource source) {
        Checks.checkArgument(!this.childSources.containsKey(childId));
        ChildCaller caller = new ChildCaller(this, childId, source);
        this.childSources.put(childId, caller);
        source.prepareSource(caller, this.sessionListener, this.mediaSourceInfo);
        if (this.enabledCallbacks.isEmpty()) {
            source.disableSource(caller);
        }
    }

    /** Hands a new timeline to this source's callers. */
    public final void refreshSourceInfo(Encoder timeline) {
        refreshTimeline(timeline);
    }

    @Override // app.core.BaseMediaSource2
    public void onEnabled() {
        for (Object value : this.childSources.values()) {
            ChildCaller caller = (ChildCaller) value;
            caller.source.enableSource(caller);
        }
    }

    @Override // app.core.BaseMediaSource2
    public void onDisabled() {
        for (Object value : this.childSources.values()) {
            ChildCaller caller = (ChildCaller) value;
            caller.source.disableSource(caller);
        }
    }

    @Override // app.core.MediaSourceApi
    public void onEnabled2() {
        for (Object value : this.childSources.values()) {
            ((ChildCaller) value).source.onEnabled2();
        }
    }

    @Override // app.core.MediaSourceApi
    public final RequestKey getSourceInfo() {
        return getMediaItem();
    }

    @Override // app.core.MediaSourceApi
    public final void release(MediaTrackSource period) {
        releasePeriod(period);
    }

    @Override // app.core.BaseMediaSource2
    public void releaseSourceInternal() {
        reset();
    }

    /** Releases every child and forgets them. */
    public void reset() {
        Iterator it = this.childSources.values().iterator();
        while (it.hasNext()) {
            ChildCaller caller = (ChildCaller) it.next();
            caller.source.releaseSource(caller);
        }
        this.childSources.clear();
    }

    /** The caller a child reports to: it passes the child's timeline on with the child's id. */
    public static final class ChildCaller implements SourceCaller {
        public final CompositeSource owner;
        public final Object childId;
        public final PlaybackSource source;

        public ChildCaller(CompositeSource owner, Object childId, PlaybackSource source) {
            this.owner = owner;
            this.childId = childId;
            this.source = source;
        }

        @Override // app.core.SourceCaller
        public final void onSourceInfoRefreshed(MediaSourceApi source, Encoder timeline) {
            this.owner.onChildSourceInfoRefreshed(this.childId, this.source, timeline);
        }
    }
}
