/*
 * Handles a click message from an ad web view. After a debug-mode notification it reads the target
 * from the "u" parameter, builds the URL against the web view and resolves it on the cached
 * executor, with an AdEventListener3 receiving the outcome.
 */
package app.core;

import java.util.Map;

public final class ClickGmsgHandler implements ClickListener {

  public final OverlayEventListener overlayListener;
  public final ResourceLoader metricsMonitor;
  public final AdSettings settings;

  public ClickGmsgHandler(
      OverlayEventListener appEventDispatcher,
      ResourceLoader metricsMonitor,
      AdSettings settings) {
    this.overlayListener = appEventDispatcher;
    this.metricsMonitor = metricsMonitor;
    this.settings = settings;
  }

  @Override
  public final void onEvent(Object webView, Map params) {
    ClickListenerHolder adWebView = (ClickListenerHolder) webView;
    UrlResolver.notifyIfDebugMode(params, overlayListener);
    String url = (String) params.get("u");
    // A click without a "u" value is logged and dropped.
    if (url == null) {
      AdsLog.warn("URL missing from click GMSG.");
      return;
    }

    AdResolver.addCallback(
        UrlResolver.buildUrl(adWebView, url),
        new AdEventListener3(adWebView, metricsMonitor, settings),
        ThreadPools.cachedExecutor);
  }
}
