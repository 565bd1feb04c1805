/*
 * Turns an ad response into a future that completes once the ad's HTML is loaded into a new web
 * view. call first builds an AdSizeParcel from the response's ad sizes. It then creates a web view
 * player for that size and wraps the player in an AdViewHolder. From the settings handler it gets
 * a ProviderGraph, whose aggregate rule supplies the delegate and whose throw-while-set rule
 * supplies a TagSet reporter. The delegate is attached to the web view, and a ReleaseListener for
 * the view is registered on the reporter. After that, the content load is started.
 */
package app.core;

import ads.client.AdSizeParcel;

public final class AdLoadConverter implements AsyncCallable {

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
    // The size parcel is made from the context and the response's adSizes, and the player, the
    // view holder and its config all use this one parcel.
    AdSizeParcel adSizeParcel = SeiUtil.createCaptureOptions(loader.context, adResponse2.adSizes);
    final WebViewHolder webView = (WebViewHolder) loader.signalCollector.createPlayer(
      adSizeParcel, adResponse2, (MediaDescription) requestContext.state.state.description);
    AdViewHolder adViewHolder = new AdViewHolder(webView, webView, SeiUtil.toConfig(adSizeParcel),
      adResponse2.showableImpressionType, adResponse2.isScrollAware, adResponse2.isInterscroller);
    // The event listener gets the request state and the response, with null as its third argument.
    final ProviderGraph holder = loader.settings.handle(
      new AdEventListener3(requestContext.state, adResponse2, null), adViewHolder);


    ((DelegateHolder2) holder.aggregateRule.get()).attach(webView, false, null);
    TagSet reporter = (TagSet) holder.throwWhileSetRule.get();
    // The same default executor runs both the release listener and the final result mapping.
    AdFormat2 executor = ThreadPools.defaultExecutor;
    reporter.addListener(new ReleaseListener(webView), executor);
    final DelegateHolder2 current = (DelegateHolder2) holder.aggregateRule.get();
    AdResponse response = adResponse2.adData;



    // The result completes once the response's HTML is loaded into the web view at its base URL,
    // mapped through ResultMapper.
    return
      AdResolver.transform(
        DelegateHolder2.loadContent(webView, response.baseUrl, response.adHtml), new ResultMapper(holder), executor);
  }
}
