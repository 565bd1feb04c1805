package app.core;

/**
 * The load step of a FutureAdLoader, run on its executor: makes the ad's web view, renders the
 * app-open graph around it (an AdOverlayLauncher shows the view when the ad is shown), loads the
 * response's HTML into the view and hands out the graph's app-open presenter once the page is in.
 */
public final class LoadTask implements AsyncCallable {
    public final FutureAdLoader loader;
    public final RequestSpec response;
    public final KeyState request;
    // The load's marker, as the loader hands it to this task and to its completion listener.
    public final EmptyMarker2 marker;

    public LoadTask(FutureAdLoader loader, RequestSpec response, KeyState request, EmptyMarker2 marker) {
        this.loader = loader;
        this.response = response;
        this.request = request;
        this.marker = marker;
    }

    @Override
    public final AdRef call(Object input) throws ClientException {
        FutureAdLoader loader = this.loader;
        PlayerFactory players = loader.signalsProvider;
        ClickListenerHolder webView = players.createPlayer(loader.requestSource.request, this.response,
                (MediaDescription) this.request.state.description);
        // The launcher reads the rendered graph from this future when the ad is shown.
        SettableResultFuture graphFuture = new SettableResultFuture();
        AdOverlayLauncher launcher = new AdOverlayLauncher(players.context, loader.contextSource, graphFuture,
                this.response, webView, loader.requestSource, loader.shouldPreload, loader.pendingResult);
        // No out-of-context tester takes this load's events; the graph reads only the format (0).
        final GrammarRules graph = loader.config.render(new AdEventListener3(this.request, this.response, null),
                new SubscriptionFactory(launcher, webView), new RenderCallback(null, null, null));
        graphFuture.setResult(graph);
        AdResponse adData = this.response.adData;
        return AdResolver.transform(DelegateHolder2.loadContent(webView, adData.baseUrl, adData.adHtml),
                page -> graph.getSecondaryConfig(), loader.executor);
    }
}
