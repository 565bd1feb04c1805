/*
 * Loads an HTML ad into a new player and wires a renderer around it. call creates the player,
 * builds the renderer, and passes the renderer to its rewarded overlay listener through a future.
 * It then hooks up reward events and player release, loads the ad's base URL and HTML, and maps
 * the loaded player to the result on the shared config's executor.
 */
package app.core;

public final class AdLoadChain
implements AsyncCallable {
    public final MediaSourceFactoryImpl adConfig;
    public final RequestSpec request;
    public final KeyState invocation;
    public final EmptyMarker2 executor;

    public AdLoadChain(MediaSourceFactoryImpl mediaSourceFactoryImpl, RequestSpec response, KeyState keyState, EmptyMarker2 emptyMarker2) {
        this.adConfig = mediaSourceFactoryImpl;
        this.request = response;
        this.invocation = keyState;
        this.executor = emptyMarker2;
    }

    @Override
    public final AdRef call(Object object) throws AdLoadException {
        MediaSourceFactoryImpl mediaSourceFactoryImpl = this.adConfig;
        RequestSpec response = this.request;
        KeyState keyState = this.invocation;
        EmptyMarker2 emptyMarker2 = this.executor;
        ClickListenerHolder overlayDelegate = mediaSourceFactoryImpl.tracker.createPlayer(mediaSourceFactoryImpl.request.request, response, (MediaDescription)keyState.state.description);
        overlayDelegate.setAnalyticsLoggingEnabled(response.isAnalyticsLoggingEnabled);
        // null check
        emptyMarker2.getClass();
        // The overlay listener is constructed before the renderer exists, so it gets this future,
        // and the renderer is set into it right after it is created.
        SettableResultFuture resultFuture = new SettableResultFuture();
        ServiceGraph2 serviceGraph = mediaSourceFactoryImpl.cache.createRenderer(new AdEventListener3(keyState, response, null), new FallbackResultHandler(new RewardedOverlayListener(mediaSourceFactoryImpl.context, mediaSourceFactoryImpl.tracker, mediaSourceFactoryImpl.request, mediaSourceFactoryImpl.config, response, resultFuture, overlayDelegate, mediaSourceFactoryImpl.listener, mediaSourceFactoryImpl.enabled), overlayDelegate));
        resultFuture.setResult(serviceGraph);
        ObservableSet baseTaskHandler = serviceGraph.getResourcePool();
        // Reward messages the page sends on the "/reward" path go to a listener that holds the
        // renderer's resource pool.
        overlayDelegate.addJsListener("/reward", new RewardListener(baseTaskHandler));
        // Releases the player once the renderer's response future completes; the release runs on
        // the default pool.
        serviceGraph.getResponse().addListener(new PlayerReleaser(overlayDelegate), ThreadPools.defaultExecutor);
        // The listener is passed only when the shared config's enabled flag is set; otherwise null
        // is passed.
        serviceGraph.getEventSink().attach(overlayDelegate, true, mediaSourceFactoryImpl.enabled ? mediaSourceFactoryImpl.listener : null);
        serviceGraph.getEventSink();
        AdResponse adData = response.adData;
        // The returned future completes when the content load does, mapped by ContractMapper with
        // the player, the response and the renderer.
        return AdResolver.transform(DelegateHolder2.loadContent(overlayDelegate, adData.baseUrl, adData.adHtml), new ContractMapper((AdWebContract) overlayDelegate, response, serviceGraph), mediaSourceFactoryImpl.executor);
    }
}
