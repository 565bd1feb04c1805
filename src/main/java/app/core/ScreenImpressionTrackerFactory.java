package app.core;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new {@link ScreenImpressionTracker} on each call from the impression emitter, the ad's
 * request spec, the scheduler and the shared background executor. The graph builds it with a
 * single kind, kept as given.
 */
public final class ScreenImpressionTrackerFactory implements Provider2 {
    public final ValueProvider2 emitterProvider;
    public final ValueProvider2 specProvider;
    public final ValueProvider2 schedulerProvider;
    public final ValueProvider2 executorProvider;
    public final int kind;

    public ScreenImpressionTrackerFactory(ValueProvider2 emitterProvider, ValueProvider2 specProvider,
            ValueProvider2 schedulerProvider, ValueProvider2 executorProvider, int kind) {
        this.emitterProvider = emitterProvider;
        this.specProvider = specProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        ImpressionCallback callback = (ImpressionCallback) this.emitterProvider.get();
        RequestSpec spec = (RequestSpec) this.specProvider.get();
        ScheduledExecutorService scheduler = (ScheduledExecutorService) this.schedulerProvider.get();
        AdFormat2 executor = (AdFormat2) this.executorProvider.get();
        return new ScreenImpressionTracker(callback, spec, scheduler, executor);
    }
}
