/*
 * Builds a fresh object on each get, chosen by caseId, from a delegate provider and an extra
 * argument. Most branches pair a value from the delegate with the shared cached executor. The
 * first constructor fixes caseId 5, which falls to the default branch. The second constructor
 * takes the case from its third parameter and stores its second provider as arg. Nothing is cached
 * here, so repeated get calls build new objects.
 */
package app.core;

import ads.client.Components;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * {@link TypedSupplier} that builds one of several values, selected by a case id.
 */
public final class ProviderFactory3 implements TypedSupplier {

  public final Object arg;

  /**
   * Cases 0, 2, 3 and the default call delegate.get; case 4 casts delegate to ContextProvider
   * instead, and case 1 does not use it.
   */
  public final ValueProvider2 delegate;
  public final int caseId;

  public ProviderFactory3(SignalComponent arg, ValueProvider2 delegate) {
    caseId = 5;
    this.arg = arg;
    this.delegate = delegate;
  }

  public ProviderFactory3(
      ValueProvider2 a, ValueProvider2 b, int port) {
    caseId = port;
    delegate = a;
    this.arg = b;
  }


  @Override
  public final Object get() {
    switch (caseId) {
      // Reached for caseId 5 from the first constructor and for any number outside 0 to 4.
      default:
        SignalHolder source = ((SignalHolder) delegate.get());
        return new SignalFuture(source);
      case 0:
        RenderEventSource renderedEventFuture = (RenderEventSource) delegate.get();
        // Cases 0 to 3 pass the cached executor through requireNonNullProvides before pairing it
        // with a value.
        BackgroundExecutor executor = ThreadPools.cachedExecutor;
        CsiUtils.requireNonNullProvides(executor);
        return new ListenerExecutorPair(renderedEventFuture, executor);
      case 1:
        BackgroundExecutor scionExecutor = ThreadPools.cachedExecutor;
        CsiUtils.requireNonNullProvides(scionExecutor);
        // Here arg must be a PairSupplier whose second provider is an UnmodifiableMapProvider and
        // whose first yields WebViewOptions.
        PairSupplier creationParams = (PairSupplier) arg;
        Object debugUiController = creationParams.firstProvider.get();
        Map signalEventsHandler = ((UnmodifiableMapProvider) creationParams.secondProvider).get();
        ListenerMapDispatcher gmaSignalCollector =
            new ListenerMapDispatcher(
                (WebViewOptions) debugUiController, signalEventsHandler);
        ConfigFlag dispatchFlag = AdConstants.DISPATCH_FLAG;
        Set set;
        // With the dispatch flag off, the set is empty and no dispatcher is registered; with it
        // on, the set holds exactly one dispatcher paired with the cached executor.
        if ((Boolean) Components.instance.thirdHelper.get(dispatchFlag)) {
          set = Collections.singleton(new ListenerExecutorPair(gmaSignalCollector, scionExecutor));
        } else {
          set = Collections.emptySet();
        }
        CsiUtils.requireNonNullProvides(set);
        return set;
      case 3:
        AdRef requestParams = (AdRef) delegate.get();
        BackgroundExecutor requestParamsExecutor = ThreadPools.cachedExecutor;
        CsiUtils.requireNonNullProvides(requestParamsExecutor);
        return new AdFutureTask(requestParams, requestParamsExecutor);
      case 4:
        // Case 4 needs delegate to be a ContextProvider and arg a ValueProvider2 that produces an
        // OverlayRenderer.
        Context context = ((ContextProvider) delegate).getContext();
        OverlayRenderer view = (OverlayRenderer) ((ValueProvider2) arg).get();
        return new ShownStateController(context, view);
      case 2:
        TokenPair token = (TokenPair) delegate.get();
        BackgroundExecutor executor1 = ThreadPools.cachedExecutor;
        CsiUtils.requireNonNullProvides(executor1);
        return new ListenerExecutorPair(token, executor1);
    }
  }
}
