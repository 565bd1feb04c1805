package app.core;

/**
 * The analytics event (26) sent when the video renderer drew its first frame on an output: carries
 * the event time, the output and the render time. The analytics listener has no handler of its
 * own for it, so delivering it only checks the listener's type.
 */
public final class FirstFrameEvent implements Callback {
    public final StateSnapshot eventTime;
    public final Object output;
    public final long renderTimeMs;

    public FirstFrameEvent(StateSnapshot eventTime, Object output, long renderTimeMs) {
        this.eventTime = eventTime;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public final void accept(Object listener) {
        AccountResponse response = (AccountResponse) listener;
    }
}
