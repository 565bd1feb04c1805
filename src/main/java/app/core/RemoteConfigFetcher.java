package app.core;

import ads.client.Components;

import android.content.Context;

import app.config.ConfigClient;
import app.tasks.AppSetIdTask;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RemoteConfigFetcher implements ResultSource {
  public final AppStateTracker clock;
  public final Context appContext;
  public final ScheduledExecutorService scheduler;

  public ConfigClient configClient;

  public final AdFormat2 timeoutPolicy;

  public RemoteConfigFetcher(
      Context appContext,
      AppStateTracker clock,
      ScheduledExecutorService scheduler,
      AdFormat2 directExecutor) {
    if (!((Boolean) Components.instance.thirdHelper.get(AdConstants.appSetIdFlag))) {
      this.configClient = new ConfigClient(appContext);
    }
    this.appContext = appContext;
    this.clock = clock;
    this.scheduler = scheduler;
    timeoutPolicy = directExecutor;
  }

  @Override
  public final AdRef getResult() {
    if (!((Boolean) Components.instance.thirdHelper.get(AdConstants.enabledFlag))
        || ((Boolean) Components.instance.thirdHelper.get(AdConstants.fallbackFlag))) {
      return AdResolver.immediate(new PiiBundleDecorator(null, -1));
    }

    AppSetIdTask configClientUsed;
    if (!((Boolean) Components.instance.thirdHelper.get(AdConstants.useClientFlag))) {
      return AdResolver.transform(
          Futures.toFuture(configClient.get()), PairMapper.INSTANCE, ThreadPools.mainExecutor);
    } else if ((Boolean) Components.instance.thirdHelper.get(AdConstants.appSetIdFlag)) {
      AppSetIdHolder.ensureAppSetId(appContext, false);
      synchronized (AppSetIdHolder.lock) {
        configClientUsed = AppSetIdHolder.appSetIdInfo;
      }
    } else {
      configClientUsed = configClient.get();
    }

    if (configClientUsed == null) {
      return AdResolver.immediate(new PiiBundleDecorator(null, -1));
    }

    AdRef future =
        AdResolver.transformWith(
            Futures.toFuture(configClientUsed),
            SetIdInfoMapper.INSTANCE,
            ThreadPools.mainExecutor);

    if ((Boolean) Components.instance.thirdHelper.get(AdConstants.timeoutEnabledFlag)) {
      future =
          AdResolver.withTimeout(
              future,
              (Long) Components.instance.thirdHelper.get(AdConstants.timeoutMillisFlag),
              TimeUnit.MILLISECONDS,
              scheduler);
    }

    return AdResolver.catching(
        future, Exception.class, new SetIdInfoErrorMapper(this), timeoutPolicy);
  }

  @Override
  public final int getCount() {
    return 11;
  }
}
