/*
 * Loads requests whose ad data carries HTML. load runs an AdLoadChain on the executor and attaches
 * an EventRunnable that shares a marker with that chain. The enabled flag is read once, in the
 * constructor.
 */
package app.core;

import ads.client.Components;

import android.content.Context;

import ads.client.EventRunnable;

import java.util.concurrent.Executor;

public final class MediaSourceFactoryImpl implements SourceLoader {
  public final Executor executor;
  public final Context context;
  public final ConnectionInfo request;
  public final Cache cache;
  public final SdkVersionInfo config;
  public final PlayerFactory tracker;
  public final Listener3 listener;
  public final boolean enabled;

  public MediaSourceFactoryImpl(Context context, SdkVersionInfo config, ConnectionInfo request,
                         Executor executor, Cache cache, PlayerFactory listener, Listener3 tracker) {
    this.context = context;
    this.request = request;
    this.cache = cache;
    this.executor = executor;
    this.config = config;
    // The parameter named listener is stored in tracker and the one named tracker in listener,
    // matching the field types.
    this.tracker = listener;
    this.listener = tracker;
    ConfigFlag flag = AdConstants.enabledFlag;
    // Read once and unboxed from Boolean, so later changes to the flag are not seen, and a null
    // value would throw.
    this.enabled = (Boolean) Components.instance.thirdHelper.get(flag);
  }

  @Override
  public Future2 load(
          final KeyState context, final RequestSpec request) {
    EmptyMarker2 cacheMarker = new EmptyMarker2();
    // Starting from an already-completed future makes the chain a step run through executor, not a
    // direct call.
    Future2 taskFuture =
            TaskSource.transformAsync(TaskSource.immediateFuture(null),
                    new AdLoadChain(this, request, context, cacheMarker), executor);
    // The same cacheMarker goes to both the chain and this listener, so the listener sees what the
    // chain left in it.
    taskFuture.addListener(
            new EventRunnable(4, cacheMarker), executor);
    return taskFuture;
  }

  @Override
  public boolean canHandle(KeyState context, RequestSpec request) {
    // True only when adData and its adHtml are both non-null.
    return request.adData != null && request.adData.adHtml != null;
  }
}
