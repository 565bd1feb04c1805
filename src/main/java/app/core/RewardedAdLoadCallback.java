/*
 * Completes a rewarded ad load. On success it wires the loader's ad listener into the result,
 * notifies listeners and reports a successful session. On failure it converts the throwable to
 * error info, notifies the pending load's callbacks or the loader's listener, and reports a failed
 * session. Both paths hold the loader's lock and report through the ResultSink when the flag is on
 * and a sink exists, and otherwise through the loader's TraceRecorder.
 */
package app.core;

public final class RewardedAdLoadCallback implements ResultCallback2 {
  public final RewardedAdLoader loader;
  public final ResultListener listener;
  public final ResultSink sink;
  public final ClientSession session;
  public final DefaultConfigHolder configHolder;

  public RewardedAdLoadCallback(RewardedAdLoader loader, ResultListener listener, ResultSink sink, ClientSession session, DefaultConfigHolder liveData) {
    this.loader = loader;
    this.listener = listener;
    this.sink = sink;
    this.session = session;
    this.configHolder = liveData;
  }

  @Override
  public final void onSuccess(Object obj) {
    BaseAdPresenter result = (BaseAdPresenter) obj;
    synchronized (this.loader) {
      CompositeListener listenerHolder = result.network;
      DelegatingAdListener delegatingAdListener = this.loader.adListener;
      // Set before onResult, so the result already carries the loader's listener when it is handed
      // on.
      listenerHolder.delegatingAdListener = delegatingAdListener;
      this.listener.onResult(result);
      RewardedAdLoader rewardedAdLoader = this.loader;
      // Dispatch code 4 is posted to the loader's executor, so it runs asynchronously, while
      // notifyChildren below runs immediately on this thread.
      rewardedAdLoader.executor.execute(new DispatchTask2(4, rewardedAdLoader.adListener));
      this.loader.adListener.notifyChildren();
      // The sink path returns early, so the TraceRecorder report below runs only when the flag is
      // off or no sink was given.
      if (((Boolean) FeatureFlags.useResultSink.get()).booleanValue()) {
        ResultSink sink = this.sink;
        if (sink != null) {
          sink.setRequest(result.executor.state);
          sink.setResponse(result.scheduler);
          ClientSession session = this.session;
          session.setSuccess(true);
          sink.setSession(session);
          sink.flush();
          return;
        }
      }
      TraceRecorder reporter = this.loader.reporter;
      ClientSession session2 = this.session;
      session2.applyMetadata(result.executor.state);
      session2.setResponse(result.scheduler);
      session2.setSuccess(true);
      reporter.report(session2.build());
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    ads.client.ResponseInfoParcel adResponseInfo;
    // Read outside the lock; with no pending load ErrorUtil converts the throwable, otherwise the
    // load's own converter does.
    PendingAdLoad pendingLoad = (PendingAdLoad) loader.stateHolder.current();
    if (pendingLoad == null) {
      adResponseInfo = ErrorUtil.fromThrowable(th, null);
    } else {
      adResponseInfo = pendingLoad.errorConverter().convert(th);
    }
    synchronized (loader) {
      // A pending load gets the error directly and again through a FailureDispatchTask on the
      // executor; without one, the loader's listener and the signals of a config built from
      // configHolder receive it.
      if (pendingLoad != null) {
        pendingLoad.callbacks().onAdFailed(adResponseInfo);
        loader.executor.execute(new FailureDispatchTask(1, this, adResponseInfo));
      } else {
        loader.adListener.onAdFailed(adResponseInfo);
        loader.createConfigBuilder(configHolder).build().getSignals().onEvent(adResponseInfo);
      }
      AdTestLogger.logLoadFailure(adResponseInfo.code, "RewardedAdLoader.onFailure", th);
      this.listener.onError();
      if (((Boolean) FeatureFlags.useResultSink.get()).booleanValue()) {
        ResultSink sink = this.sink;
        if (sink != null) {
          sink.setError(adResponseInfo);
          ClientSession session = this.session;
          session.setSuccess(false);
          sink.setSession(session);
          sink.flush();
          return;
        }
      }
      TraceRecorder reporter = loader.reporter;
      ClientSession session2 = this.session;
      session2.setError(adResponseInfo);
      session2.setSuccess(false);
      reporter.report(session2.build());
    }
  }
}
