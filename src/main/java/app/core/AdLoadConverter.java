package app.core;

import ads.client.AdSizeParcel;

/**
 * Builds the ad web view for one response and produces a future tied to that view's loading.
 */
public final class AdLoadConverter implements ValueConverter {

  public final ContextSignalLoader context;
  public final RequestContext request;
  public final RequestSpec config;

  public AdLoadConverter(ContextSignalLoader context, RequestContext request, RequestSpec config) {
    this.context = context;
    this.request = request;
    this.config = config;
  }

  @Override
  public final Future2 call(Object obj) throws AdLoadException {
    final ContextSignalLoader loader = this.context;
    final RequestContext requestContext = this.request;
    final RequestSpec adResponse2 = this.config;
    AdSizeParcel adSizeParcel = SeiUtil.createCaptureOptions(loader.context, adResponse2.sizeSpec);
    final WebViewHolder webView = loader.signalCollector.load(
      adSizeParcel, adResponse2, (MediaDescription) requestContext.state.descriptor);
    AdViewHolder adViewHolder = new AdViewHolder(webView, webView, SeiUtil.toViewSize(adSizeParcel),
      adResponse2.viewConfig, adResponse2.viewFlags, adResponse2.viewExtras);
    final ClickListenerHolder holder = loader.settings.createHolder(
      new RequestWrapper(requestContext, adResponse2, null), adViewHolder);


    ((Callback3) holder.listenerProvider.get()).bind(webView, false, null);
    AssetReporter reporter = holder.getReporter();
    AdFormat2 executor = ThreadPools.defaultExecutor;
    // The web view is released through the reporter's listeners on the default executor.
    reporter.addListener(new ReleaseListener(webView), executor);
    final Callback3 current = (Callback3) holder.listenerProvider.get();
    AdResponse response = adResponse2.adData;



    // The result completes from observing the web view with the response's reload delay and load
    // timeout, mapped through ResultMapper.
    return
      AdResolver.transform(
        Callback3.observe(webView, response.reloadDelay, response.loadTimeout), new ResultMapper(holder), executor);
  }
}
