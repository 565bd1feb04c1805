/*
 * Loads a banner ad through a renderer pipeline that it builds anew for each request. The
 * constructor takes a task runner and a network monitor from AppComponent2, creates the
 * FrameLayout container and stores the ad size on the shared AdRequestBuilder. sendRequest checks
 * its inputs, writes the unit id and request into that builder and takes a snapshot. From the
 * snapshot it builds RendererComponents and starts the presenter. The resulting future goes to
 * AdResolver with a BannerLoadCallback. pendingLoad is shared state: sendRequest writes it and
 * isReady reads it, and both methods lock on the instance.
 */
package app.core;

import ads.client.Components;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import ads.client.AdRequest;
import ads.client.AdSizeParcel;

import ads.session.Sessions;

/**
 * Loads banner ads.
 */
public final class BannerAdManager implements RemoteAdService {
  /** For launching asynchronous operations. */
  public final Executor executor;

  public final AppComponent2 adComponents;

  public final ResourceCache adTracker;

  public final Renderer clickHandler;

  public final DisplayListener displayListener;

  public final AdListenerSet listenerSet;

  public final NetworkMonitor adsSession;

  public final Context context;

  @GuardedBy("this")
  public final AdRequestBuilder adState;

  public final FrameLayout container;

  @GuardedBy("this")
  public TaggedFuture pendingLoad;

  public SettableResultFuture adRequest;

  public BannerAdManager(
      Context context,
      Executor executor,
      AdSizeParcel adSize,
      AppComponent2 adComponents,
      AdListenerSet listenerSet,
      DisplayListener displayListener,
      AdRequestBuilder adState,
      ResourceCache adTracker) {
    this.context = context;
    this.executor = executor;
    this.adComponents = adComponents;
    this.listenerSet = listenerSet;
    this.displayListener = displayListener;
    this.adState = adState;
    clickHandler = adComponents.createTaskRunner();
    adsSession = adComponents.createNetworkMonitor();
    container = new FrameLayout(context);
    this.adTracker = adTracker;
    adState.adSize = adSize;
  }

  /** Returns whether a load is still in progress. */
  @Override
  public synchronized boolean isReady() {
    TaggedFuture task;
    task = pendingLoad;
    // Before the first request pendingLoad is null, so the result is false; once the future
    // completes, the result is false again.
    boolean isDone = task != null && !task.isDone();
    return isDone;
  }

  @Override
  public synchronized boolean sendRequest(
      AdRequest request, String hashedContent, X25519 options, ResultListener listener)
      throws RemoteException {
    // A null ad unit id is reported asynchronously: TaskRunner2 is posted to the executor and the
    // method returns false without touching adState.
    if (hashedContent == null) {
      AdsLog.error("Ad unit ID should not be null for banner ad.");
      executor.execute(new TaskRunner2(4, this));
      return false;
    }
    // Rejects a new request while the previous future is not done; the call locks the monitor this
    // method already holds, so it cannot interleave with another sendRequest.
    if (isReady()) {
      return false;
    }
    // Analytics is switched on only when the content flag is set and the request is
    // non-personalized; nothing here switches it off.
    if ((Boolean) Components.instance.thirdHelper.get(AdConstants.CONTENT_FLAG)) {
      if (request.nonPersonalized) {
        adComponents.createAnalytics().setEnabled(true);
      }
    }
    // The unit id and request must be stored before build so that the snapshot and session reflect
    // this request.
    adState.adUnitId = hashedContent;
    adState.adRequest = request;
    ConnectionInfo snapshot = adState.build();

    ClientSession clientSession =
        Sessions.create(context, SessionUtils.forSnapshot(snapshot), 3, request);

    // With the flag on and an invalid size, listenerSet, if present, gets event code 7 and the
    // call fails, although adState already holds this request.
    if ((Boolean) SizeFlags.FAIL_INVALID_AD_SIZE.get()) {
      if (adState.adSize.invalid) {
        if (listenerSet != null) {
          listenerSet.onEvent(EventFactory.create(7, null, null));
        }
        return false;
      }
    }

    RendererComponents components;
    // Both branches fill the builder the same way except for listeners: the flagged branch
    // registers listenerSet only for view and error events, while the other branch registers it
    // for many event kinds and adds displayListener as an attach listener.
    if ((Boolean) Components.instance.thirdHelper.get(AdConstants.BANNER_FLAG)) {
      RendererComponentsBuilder builder = adComponents.createEventBus();
      ComponentBuilder2 params = new ComponentBuilder2();
      params.context = context;
      params.listener = snapshot;
      builder.requestParams = new AdRequestParams2(params);
      ListenerRegistry listeners = new ListenerRegistry();
      listeners.addViewListener(listenerSet, executor);
      listeners.addErrorListener(listenerSet, executor);
      builder.signalConfig = new SignalConfig(listeners);
      builder.errorHandler = new JsEngineErrorHandler(this.adRequest);
      builder.eventBus = new EventBus(0, AppConfig.DEFAULT, null);
      builder.cacheEntry = new CacheEntryPair(clickHandler, adTracker);
      builder.containerHolder = new ObjectHolder(container);
      components = builder.build();
    } else {
      RendererComponentsBuilder builder = adComponents.createEventBus();
      ComponentBuilder2 params = new ComponentBuilder2();
      params.context = context;
      params.listener = snapshot;
      builder.requestParams = new AdRequestParams2(params);
      ListenerRegistry listeners = new ListenerRegistry();
      listeners.addViewListener(listenerSet, executor);
      listeners.attachListeners.add(new app.core.AdRequest(listenerSet, executor));
      listeners.attachListeners.add(new app.core.AdRequest(displayListener, executor));
      listeners.addStartListener(listenerSet, executor);
      listeners.errorListeners.add(new app.core.AdRequest(listenerSet, executor));
      listeners.stopListeners.add(new app.core.AdRequest(listenerSet, executor));
      listeners.resumeListeners.add(new app.core.AdRequest(listenerSet, executor));
      listeners.addCompletionListener(listenerSet, executor);
      listeners.addErrorListener(listenerSet, executor);
      listeners.stateListeners.add(new app.core.AdRequest(listenerSet, executor));
      builder.signalConfig = new SignalConfig(listeners);
      builder.errorHandler = new JsEngineErrorHandler(this.adRequest);
      builder.eventBus = new EventBus(0, AppConfig.DEFAULT, null);
      builder.cacheEntry = new CacheEntryPair(clickHandler, adTracker);
      builder.containerHolder = new ObjectHolder(container);
      components = builder.build();
    }
    // Stays null when the video flag is off, and BannerLoadCallback receives it in that state.
    OverlayRenderer videoRenderer;
    if ((Boolean) VideoFlags.VIDEO_FLAG.get()) {
      videoRenderer = (OverlayRenderer) components.videoRendererProvider.get();
      videoRenderer.setMode(3);
      videoRenderer.setSource(request.extras);
    } else {
      videoRenderer = null;
    }

    Presenter presenter = components.getPresenter();
    // pendingLoad is written while the lock is held, so the next isReady call sees this load as in
    // progress until the future finishes.
    pendingLoad = presenter.present(presenter.getRequest());

    AdResolver.resolveAsync(
            pendingLoad,
            new BannerLoadCallback(this, listener, videoRenderer, clientSession, components),
            executor);
    // true means only that the load started; its outcome arrives through BannerLoadCallback on the
    // executor.
    return true;
  }
}
