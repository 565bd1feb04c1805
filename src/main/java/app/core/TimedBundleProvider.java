/*
 * Produces a future of a ParentalControlsAppender over an empty Bundle. An immediate Bundle future
 * is given a millisecond timeout, read from the timeout flag and run on the given executor, then
 * mapped to the appender on the cached executor. getCount returns the fixed value 49.
 */
package app.core;

import ads.client.Components;

import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedBundleProvider implements ResultSource {
  public final ScheduledExecutorService executor;

  public TimedBundleProvider(ScheduledExecutorService executor) {
    this.executor = executor;
  }

  @Override
  public final Future2 getResult() {
    Future2 future =
        AdResolver.immediateFuture(new Bundle());
    LongFlag timeoutFlag = AdConstants.timeoutFlag;
    long timeoutMillis = (Long) Components.instance.thirdHelper.get(timeoutFlag);
    return AdResolver.transform(
        AdResolver.withTimeout(future, timeoutMillis, TimeUnit.MILLISECONDS, executor),
        (Transformer2<Bundle, ParentalControlsAppender>) ParentalControlsAppender::new,
        ThreadPools.cachedExecutor);
  }

  @Override
  public final int getCount() {
    return 49;
  }
}
