package app.core;

/**
 * Reports attestation token signal errors to the error reporter.
 */
public final class AttestationErrorHandler implements Transformer2 {
    public final TimeoutTask reporter;

    @Override
    public Object apply(Object p1) {
        reporter.config.logError("AttestationTokenSignal", (Exception) p1);
        return null;
    }

    public AttestationErrorHandler(TimeoutTask reporter) {
        this.reporter = reporter;
    }
}
