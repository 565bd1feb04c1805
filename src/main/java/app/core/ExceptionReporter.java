package app.core;

/**
 * Reports an uncaught exception before the default handler runs (CrashReportingHandler).
 */
public interface ExceptionReporter {
    void report(Throwable throwable);
}
