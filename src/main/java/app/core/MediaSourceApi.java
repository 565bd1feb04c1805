package app.core;

import android.os.Handler;

/**
 * A source of media: prepared by callers, it hands each a timeline and makes the periods that
 * are played.
 */
public interface MediaSourceApi {
    void addDrmEventListener(Handler eventHandler, AdSessionController eventListener);

    void addEventListener(Handler eventHandler, AdSessionController eventListener);

    void removeDrmEventListener(AuxMarker eventListener);

    void removeEventListener(Dispatcher2 eventListener);

    /** Starts preparing for a caller; the caller is told of each new timeline. */
    void prepareSource(SourceCaller caller, SessionListener transferListener, AudioSessionHolder sourceInfo);

    void enableSource(SourceCaller caller);

    void disableSource(SourceCaller caller);

    void releaseSource(SourceCaller caller);

    void onEnabledHook();

    void onReleased();

    void onEnabled2();

    /** What this source plays. */
    RequestKey getSourceInfo();

    /** Makes the period of the given id, starting at a position. */
    MediaTrackSource createPeriod(TimedValue periodId, BufferAllocator allocator, long startPositionUs);

    void release(MediaTrackSource period);
}
