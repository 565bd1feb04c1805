/*
 * Starts interstitial ad loads. sendRequest checks the unit id, refuses while an earlier load is
 * unfinished, fills the shared request builder and builds a component whose listeners depend on a
 * flag. It then hands the presenter's future to AdResolver together with an
 * InterstitialLoadCallback. pendingFuture is the state that sendRequest and isReady share under
 * the instance lock, so each instance runs one load at a time. loadController is passed into the
 * component as it stands; nothing in this class assigns it.
 */
package app.core;

import ads.client.Components;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import ads.session.Sessions;

/**
 * Loads interstitial ads.
 */
public final class InterstitialAdManager implements RemoteAdService {
  public final Context context;
  public final Executor executor;
  public final AppComponent2 configProvider;
  public final SignalCollector signalCollector;
  @GuardedBy("this")
  public final AdRequestBuilder requestBuilder;
  public final DelegatingAdListener optionalSignals;
  public final NetworkMonitor eventLogger;
  @GuardedBy("this")
  public TaggedFuture pendingFuture;
  public LoadController loadController;

  public InterstitialAdManager(
      Context context,
      Executor executor,
      AppComponent2 configProvider,
      SignalCollector signalCollector, DelegatingAdListener optionalSignals,
      AdRequestBuilder requestBuilder) {
    this.context = context;
    this.executor = executor;
    this.configProvider = configProvider;
    this.signalCollector = signalCollector;
    this.requestBuilder = requestBuilder;
    this.optionalSignals = optionalSignals;
    eventLogger = configProvider.createNetworkMonitor();
  }

  @Override
  public final synchronized boolean sendRequest(
      ads.client.AdRequest request,
      String adUnitID,
      X25519 adServiceStateHolder,
      ResultListener listener) {
    // A null unit id fails at once: a Callbacks.Notifier built with 3 and this manager is posted
    // to the executor, the caller's listener is not used, and the call returns false.
    if (adUnitID == null) {
      AdsLog.error("Ad unit ID should not be null for interstitial ad.");
      executor.execute(new Callbacks.Notifier(3, this));
      return false;
    }

    // Another load is still in progress.
    if (isReady()) {
      // isReady re-enters this object's monitor, which Java allows because sendRequest already
      // holds it; while a load is running, the request is refused with false.
      return false;
    }
    ConfigFlag trackerFlag = AdConstants.TRACKER_FLAG;
    Components settings = Components.instance;
    // Analytics is switched on only when both the tracker flag and the request's testMode are
    // true; the Boolean cast unboxes, so a null flag value would throw.
    if ((Boolean) settings.thirdHelper.get(trackerFlag)
        && request.testMode) {
      configProvider.createAnalytics().setEnabled(true);
    }

    // adServiceStateHolder must actually be a SizeSignals despite its declared type, or this cast
    // throws ClassCastException.
    ads.client.AdSizeParcel adSize = ((SizeSignals) adServiceStateHolder).adSize;
    // requestBuilder is shared and guarded by this lock, so its three fields are set and built
    // while the lock is held; each later call overwrites them.
    requestBuilder.adUnitId = adUnitID;
    requestBuilder.adSize = adSize;
    requestBuilder.adRequest = request;
    ConnectionInfo requestInfo = requestBuilder.build();
    // The trace session is created before the component and is handed to the load callback below.
    ClientSession traceSpan =
        Sessions.create(context, SessionUtils.forSnapshot(requestInfo), 4, request);
    ConfigFlag compactListenersFlag = AdConstants.COMPACT_LISTENERS_FLAG;
    InterstitialComponent component;
    // With compact listeners on, signalCollector is registered only as event and load listener.
    // Otherwise it joins every listener set, and optionalSignals, when present, also gets click,
    // impression and metadata slots.
    if ((Boolean) settings.thirdHelper.get(compactListenersFlag)) {
      InterstitialComponentBuilder componentBuilder = configProvider.newInterstitialComponentBuilder();
      ComponentBuilder2 paramsBuilder = new ComponentBuilder2();
      paramsBuilder.context = context;
      paramsBuilder.listener = requestInfo;
      componentBuilder.requestParams = new AdRequestParams2(paramsBuilder);
      ListenerSetBuilder listeners = new ListenerSetBuilder();
      listeners.addEventListener(signalCollector, executor);
      listeners.addLoadListener(signalCollector, executor);
      componentBuilder.listenerModule = new ListenerModule(listeners);
      componentBuilder.loadModule = new LoadControllerModule(loadController);
      component = componentBuilder.build();
    } else {
      ListenerSetBuilder listeners = new ListenerSetBuilder();
      DelegatingAdListener delegatingListener = optionalSignals;
      // optionalSignals may be null, in which case only signalCollector is registered.
      if (delegatingListener != null) {
        listeners.clickListeners.add(new ListenerExecutorPair(delegatingListener, executor));
        listeners.impressionListeners.add(new ListenerExecutorPair(optionalSignals, executor));
        listeners.addMetadataListener(optionalSignals, executor);
      }
      InterstitialComponentBuilder componentBuilder = configProvider.newInterstitialComponentBuilder();
      ComponentBuilder2 paramsBuilder = new ComponentBuilder2();
      paramsBuilder.context = context;
      paramsBuilder.listener = requestInfo;
      componentBuilder.requestParams = new AdRequestParams2(paramsBuilder);
      listeners.addEventListener(signalCollector, executor);
      listeners.clickListeners.add(new ListenerExecutorPair(signalCollector, executor));
      listeners.impressionListeners.add(new ListenerExecutorPair(signalCollector, executor));
      listeners.addMetadataListener(signalCollector, executor);
      listeners.openListeners.add(new ListenerExecutorPair(signalCollector, executor));
      listeners.addAppEventListener(signalCollector, executor);
      listeners.addLoadListener(signalCollector, executor);
      listeners.videoListeners.add(new ListenerExecutorPair(signalCollector, executor));
      listeners.adapterListeners.add(new ListenerExecutorPair(signalCollector, executor));
      componentBuilder.listenerModule = new ListenerModule(listeners);
      componentBuilder.loadModule = new LoadControllerModule(loadController);
      component = componentBuilder.build();
    }

    OverlayRenderer adPlayerView;
    // The overlay renderer comes from the component only when the video flag is on; otherwise null
    // is passed to the callback.
    if ((Boolean) VideoFlags.VIDEO_FLAG.get()) {
      adPlayerView = (OverlayRenderer) component.overlayRendererProvider.get();
      adPlayerView.setMode(4);
      adPlayerView.setSource(request.extras);
    } else {
      adPlayerView = null;
    }
    Presenter presenter = component.getRenderer();
    // pendingFuture is replaced before resolution starts, so isReady reports true from here until
    // this future is done.
    pendingFuture = presenter.present(presenter.getRequest());
    // The callback gets this manager, the caller's listener, the renderer or null, the trace
    // session and the component, and AdResolver is given the executor for it.
    AdResolver.resolveAsync(
        pendingFuture,
        new InterstitialLoadCallback(this, listener, adPlayerView, traceSpan, component),
        executor);

    return true;
  }

  /**
   * True only while a future exists and is not done; a future that has finished in any way gives
   * false, which lets the next sendRequest proceed.
   */
  @Override
  public final synchronized boolean isReady() {
    TaggedFuture future = pendingFuture;
    return future != null && !future.isDone();
  }
}
