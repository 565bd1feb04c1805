/*
 * Assembles a new ScreenTracker on each get by pulling a fresh value from all thirteen inputs and
 * passing them to the constructor in a fixed order. Only the executor goes through a check before
 * use; the other values are passed on as their providers return them. Apart from the provider
 * references set at construction, the module holds no state, so separate calls can yield trackers
 * built from different values.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Builds the screen's ScreenTracker, reading each input from its provider.
 */
public final class ScreenTrackerModule implements Provider2 {
    public final AppInfo appInfo;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 devicePropertiesProvider;
    public final ResultSupplier2 requestConfigProvider;
    public final ResultProvider dataSource;
    /**
     * Supplies the value stored as the tracker's stateRecorder.
     */
    public final ValueProvider2 screenInfoProvider;
    public final ValueProvider2 stateTracker;
    public final PageCounterModule adViewProvider;
    public final WrappedSupplier ownerProvider;
    public final ValueProvider2 eventLoggerProvider;
    public final ValueProvider2 orientationProvider;
    /**
     * Feeds the tracker's sessionLog field.
     */
    public final SessionLogger sessionLogger;
    public final ValueProvider2 adFlagsProvider;

    public ScreenTrackerModule(AppInfo appInfo, ValueProvider2 executorProvider, ValueProvider2 devicePropertiesProvider,
            ResultSupplier2 requestConfigProvider, ResultProvider dataSource, ValueProvider2 screenInfoProvider,
            ValueProvider2 stateTracker, PageCounterModule adViewProvider, WrappedSupplier ownerProvider,
            ValueProvider2 eventLoggerProvider, ValueProvider2 orientationProvider, SessionLogger sessionLogger,
            ValueProvider2 adFlagsProvider) {
        this.appInfo = appInfo;
        this.executorProvider = executorProvider;
        this.devicePropertiesProvider = devicePropertiesProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.dataSource = dataSource;
        this.screenInfoProvider = screenInfoProvider;
        this.stateTracker = stateTracker;
        this.adViewProvider = adViewProvider;
        this.ownerProvider = ownerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.orientationProvider = orientationProvider;
        this.sessionLogger = sessionLogger;
        this.adFlagsProvider = adFlagsProvider;
    }

    @Override
    public final Object get() {
        // The executor is read and passed to the check before any other input is resolved.
        Executor executor = (Executor) this.executorProvider.get();
        Checks.requireNonNullProvides(executor);
        // The argument order must match the ScreenTracker constructor: app info, executor, device
        // properties, request config, response, screen info, state recorder, ad view, owner, event
        // logger, orientation, session log and flags. The request config and ad view are cast to
        // their types. The response comes from getTypedValue, not get.
        return new ScreenTracker(this.appInfo.get(), executor, this.devicePropertiesProvider.get(),
                (KeyState) this.requestConfigProvider.get(), this.dataSource.getTypedValue(), this.screenInfoProvider.get(),
                this.stateTracker.get(), (ClickListenerHolder) this.adViewProvider.get(), this.ownerProvider.get(),
                this.eventLoggerProvider.get(), this.orientationProvider.get(), this.sessionLogger.get(),
                this.adFlagsProvider.get());
    }
}
