/*
 * Builds a custom-render ad request, and test accepts it only when a filter is set and the request
 * carries ad HTML. apply puts a ScreenPresenter behind a DelegatingViewListener and packs that
 * listener with the ad's base URL and HTML into a CacheWarmupTask submitted through the converter.
 * It then sends a CUSTOM_RENDER_SYN message on the stored channel and expects CUSTOM_RENDER_ACK.
 * The task source is combined through AdResolver.transformAsync on the main executor with a
 * ConstantFuture wrapping the result future the presenter completes.
 */
package app.core;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class CustomRenderHandler implements MediaSourceFactory {

  public final ScheduledAdRequestTask channel;
  public final AdFormat2 converter;
  public final ViewFilter filter;
  public final ConfigHolder2 interceptor;

  @Override
  public final AdRef apply(KeyState context, RequestSpec request) {
    SettableResultFuture result = new SettableResultFuture();
    final DelegatingViewListener delegator = new DelegatingViewListener();
    ScreenPresenter listener = new ScreenPresenter(this, result, context, request, delegator);
    // The delegate is assigned under the delegator's own lock, so code that reads it while holding
    // the same lock sees the presenter.
    synchronized (delegator) {
      delegator.delegate = listener;
    }
    NamedValue data = new NamedValue(delegator, request.adData.baseUrl, request.adData.adHtml);
    ScheduledAdRequestTask channel = this.channel;
    RenderMessageType synType = RenderMessageType.CUSTOM_RENDER_SYN;
    RemoteObserver1 observer = new RemoteObserver1(0, this, data);
    AdFormat2 nav = converter;
    CacheWarmupTask warmupTask = new CacheWarmupTask(observer);
    TaskBuilder pipeline = new TaskBuilder(
        channel,
        synType,
        BaseTaskFactory.DEFAULT_FUTURE,
        Collections.emptyList(),
        nav.submit(warmupTask))
        .withAck(RenderMessageType.CUSTOM_RENDER_ACK);
    // Wraps the settable result so the pipeline's task source can be chained to it.
    ConstantFuture immediate = new ConstantFuture(result);
    Executor mainExecutor = ThreadPools.mainExecutor;
    // Rebuilds the pipeline with every field kept except the task source, which is replaced by the
    // transformed one.
    return new TaskBuilder(
        pipeline.channel,
        pipeline.messageType,
        pipeline.futureFactory,
        pipeline.listeners,
        pipeline.interceptor,
        AdResolver.transformAsync(pipeline.taskSource, immediate, mainExecutor)).build();
  }

  public CustomRenderHandler(ScheduledAdRequestTask messaging, AdFormat2 navigation, ViewFilter validator, ConfigHolder2 messageFilter) {
    this.channel = messaging;
    this.converter = navigation;
    this.filter = validator;
    this.interceptor = messageFilter;
  }

  @Override
  public final boolean test(KeyState context, RequestSpec request) {
    // The checks short-circuit, so adHtml is never read when adData is null.
    return filter != null && request.adData != null && request.adData.adHtml != null;
  }
}
