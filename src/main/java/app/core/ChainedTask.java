/*
 * Defers one of two ad-loading steps until `call` runs. `taskType` chooses the step, and the
 * untyped `input`, `extra` and `call` argument are cast to the types that step needs. Type 0
 * builds a player, wires it into a component graph and loads ad HTML into it. Any other type
 * renders the ad with a timeout after an error and records stats and a trace session.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class ChainedTask implements AsyncCallable {
    /**
     * Only 0 selects the signal-load path; every other value selects error recovery.
     */
    public final int taskType;
    public final Object input;      // AdSignalLoader or ErrorRecovery
    public final RequestSpec config;
    public final KeyState context;
    public final Object extra;      // EmptyMarker2 or MediaSourceFactory

    public ChainedTask(Object input, RequestSpec config, KeyState context, Object extra, int taskType) {
        this.taskType = taskType;
        this.input = input;
        this.config = config;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final AdRef call(Object arg) throws ClientException {
        // The casts in each branch throw ClassCastException if `input` or `extra` does not match
        // the chosen `taskType`.
        switch (taskType) {
            case 0:
                return callSignalLoadTask();
            default:
                return callErrorRecoveryTask(arg);
        }
    }

    private AdRef callSignalLoadTask() throws ClientException {
        AdSignalLoader loader = (AdSignalLoader) input;
        RequestSpec adData = config;
        KeyState interactionTracker = context;
        EmptyMarker2 marker = (EmptyMarker2) extra;

        ClickListenerHolder webContract = loader.scheduler
            .createPlayer(loader.signalsPool.request, adData, (MediaDescription) interactionTracker.state.description);
        webContract.setAnalyticsLoggingEnabled(adData.isAnalyticsLoggingEnabled);
        // Throws NullPointerException here if the marker is null, before any future is created.
        marker.getClass();

        SettableResultFuture settableFuture = new SettableResultFuture();
        Settings2 settings = loader.signalConfig;
        AdEventListener3 contextInfo = new AdEventListener3(interactionTracker, adData, null);

        AdOverlayLauncher webContract2 = new AdOverlayLauncher(
                loader.context, loader.sdkVersion, settableFuture, adData, webContract,
                loader.signalsPool, loader.flagEnabled, loader.pingSender);

        ComponentGraph componentManager = settings.createRenderer(contextInfo,
                new SubscriptionFactory(webContract2, webContract));
        // The future is completed with the graph before the release listener and `attach` run, so
        // its holder sees the graph already.
        settableFuture.setResult(componentManager);

        ((ReadyListenerSet) componentManager.extendsRule.get()).addListener(new PlayerReleaser(webContract), ThreadPools.mainExecutor);

        // The ping sender is passed only when `flagEnabled` is set, otherwise null.
        componentManager.getPairValue().attach(webContract, true,
                loader.flagEnabled ? loader.pingSender : null);
        componentManager.getPairValue();

        AdResponse adResponse = adData.adData;

        // The returned future is the ad HTML loaded from `baseUrl` and then transformed by
        // `ResponseHandler` on the loader's executor.
        return AdResolver.transform(DelegateHolder2.loadContent(webContract, adResponse.baseUrl, adResponse.adHtml),
                new ResponseHandler(webContract, adData, componentManager),
                loader.executor);
    }

    private AdRef callErrorRecoveryTask(Object throwableArg) {
        Throwable throwable = (Throwable) throwableArg;
        ErrorRecovery errorRecovery = (ErrorRecovery) input;
        RequestSpec adData = config;
        KeyState interactionTracker = context;
        MediaSourceFactory renderer = (MediaSourceFactory) extra;

        ClientSession taskIdRef = Sessions.create(errorRecovery.context, 12);
        taskIdRef.setAdNetworkClassName(adData.adNetworkClassName);
        taskIdRef.start();

        StatsCollector adStats = errorRecovery.statsCollector;
        // If rendering does not finish within `renderTimeoutMs` milliseconds, the result future
        // times out on the recovery's timeout executor.
        AdRef resultFuture = AdResolver
                .withTimeout(renderer.apply(interactionTracker, adData), adData.renderTimeoutMs,
                        TimeUnit.MILLISECONDS, errorRecovery.timeoutExecutor);
        UrlFactory scheduler = errorRecovery.scheduler;
        adStats.getClass();
        MediaDescription mediaDescription = (MediaDescription) interactionTracker.state.description;
        // The clock is read after rendering starts and before the callback is registered; this is
        // the start time given to `RequestCallback`.
        long currentTimeMillis = adStats.clock.now();
        String allocationId = adData.allocationId;
        // With a null allocation id, no stats callback is added, but tracing still finishes below.
        if (allocationId != null) {
            AdResolver.addCallback(resultFuture,
                    new RequestCallback(adStats, currentTimeMillis, allocationId, adData, mediaDescription, scheduler, interactionTracker),
                    ThreadPools.mainExecutor);
        }
        Tracing.finish(resultFuture, errorRecovery.sessionReporter, taskIdRef, false);
        return resultFuture;
    }
}
