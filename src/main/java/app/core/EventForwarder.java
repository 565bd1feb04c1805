package app.core;

import api.impl.NotifyEvent;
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
        dispatch(new ErrorCall());
    }

    @Override
    public final void onEnd() {
        dispatch(sink -> ((EventSink) sink).onEnd());
    }

    @Override
    public final void onPair(final String str, final String str2) {
        dispatch(new PairCall(str, str2));
    }

    @Override
    public final void onNotify(final String str) {
        dispatch(new NotifyEvent(4, str));
    }

    @Override
    public final void onReady() {
        dispatch(SinkCalls.READY);
    }

    @Override
    public final void onStatus(final String str) {
        dispatch(new StatusCall(2, str));
    }
}
