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
        TaskSource.wrap(new Bundle());
    LongFlag timeoutFlag = AdConstants.timeoutFlag;
    long timeoutMillis = (Long) Components.instance.thirdHelper.get(timeoutFlag);
    return TaskSource.transform(
        TaskSource.withTimeout(future, timeoutMillis, TimeUnit.MILLISECONDS, executor),
        ParentalControlsAppender::new,
        AdFormatHolder.cachedExecutor);
  }

  @Override
  public final int getCount() {
    return 49;
  }
}
