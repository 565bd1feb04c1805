package app.core;

import java.util.Set;

/**
 * Each callback wraps its arguments in a call object and passes it to dispatch, which comes from
 * the base class built over the given set.
 */
public final class EventForwarder extends TagSetBase implements EventSink {
    public EventForwarder(Set set) {
        super(set);
    }

    @Override
    public final void onError(final String str) {
        dispatch(sink -> ((EventSink) sink).onError(str));
    }

    @Override
    public final void onEnd() {
        dispatch(sink -> ((EventSink) sink).onEnd());
    }

    @Override
    public final void onPair(final String str, final String str2) {
        dispatch(sink -> ((EventSink) sink).onPair(str, str2));
    }

    @Override
    public final void onNotify(final String str) {
        dispatch(sink -> ((EventSink) sink).onNotify(str));
    }

    @Override
    public final void onReady() {
        dispatch(sink -> ((EventSink) sink).onReady());
    }

    @Override
    public final void onStatus(final String str) {
        dispatch(sink -> ((EventSink) sink).onStatus(str));
    }

    /** The initialisation started: every listener hears onReady. */
    public final void forward() {
        onReady();
    }

    /** The initialisation finished: every listener hears onEnd. */
    public final void start() {
        onEnd();
    }

    /** An adapter failed to initialise: every listener hears the adapter name and the reason. */
    public final void markFailed(String adapter, String reason) {
        onPair(adapter, reason);
    }
}
