package app.core2;

/**
 * Receives the events of a signals program lookup and passes them to its owner: kind 0 logs them
 * on an AdSignalsProvider's error reporter.
 */
public final class PlayerHost {
    public final int kind;
    public final Object target;

    public PlayerHost(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Event {@code code} happened {@code durationMs} after its step started. */
    public final void onEvent(int code, long durationMs) {
        switch (kind) {
            case 0:
            default:
                ((AdSignalsProvider) target).errorReporter.reportTick(code, durationMs);
                return;
        }
    }
}
