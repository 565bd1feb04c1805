package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * What a timed render step (ChainedTask kind 1) reads: the context its session is recorded for,
 * the stats collector that times the render, the executor that enforces the render timeout, the
 * sink of the render's tracking URLs, and the recorder the finished session goes to.
 */
public final class ErrorRecovery {
    public final Context context;
    public final StatsCollector statsCollector;
    public final ScheduledExecutorService timeoutExecutor;
    public final UrlFactory scheduler;
    public final TraceRecorder sessionReporter;

    public ErrorRecovery(Context context, StatsCollector statsCollector, ScheduledExecutorService timeoutExecutor,
            UrlFactory scheduler, TraceRecorder sessionReporter) {
        this.context = context;
        this.statsCollector = statsCollector;
        this.timeoutExecutor = timeoutExecutor;
        this.scheduler = scheduler;
        this.sessionReporter = sessionReporter;
    }
}
