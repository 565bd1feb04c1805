/*
 * Produces an AdRef for app set id information, with every branch chosen by flags that
 * Components.instance.thirdHelper returns at call time. The result is either an immediate
 * placeholder PiiBundleDecorator(null, -1) or the info mapped by PairMapper. That mapped result
 * may be bounded by a timeout, and its exceptions are mapped by SetIdInfoErrorMapper.
 */
package app.core;

import ads.client.Components;

import android.content.Context;

import app.core.AppSetModule.AppSetClient;
import app.core.CallbackHolder.LogContext;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RemoteConfigFetcher implements ResultSource {
  public final AppStateTracker clock;
  public final Context appContext;
  public final ScheduledExecutorService scheduler;

  public AppSetClient configClient;

  public final AdFormat2 timeoutPolicy;

  public RemoteConfigFetcher(
      Context appContext,
      AppStateTracker clock,
      ScheduledExecutorService scheduler,
      AdFormat2 directExecutor) {
    // configClient stays null when appSetIdFlag is true here.
    if (!((Boolean) Components.instance.thirdHelper.get(AdConstants.appSetIdFlag))) {
      this.configClient = new AppSetClient(appContext);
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

    LogContext configClientUsed;
    if (!((Boolean) Components.instance.thirdHelper.get(AdConstants.useClientFlag))) {
      // When useClientFlag is off, the client's info is mapped and returned directly, without the
      // timeout or error mapping below.
      return AdResolver.transform(
          Futures.toFuture(configClient.getAppSetIdInfo()), PairMapper.INSTANCE, ThreadPools.mainExecutor);
    } else if ((Boolean) Components.instance.thirdHelper.get(AdConstants.appSetIdFlag)) {
      AppSetIdHolder.ensureAppSetId(appContext, false);
      // The shared info is read under AppSetIdHolder.lock after ensureAppSetId has run.
      synchronized (AppSetIdHolder.lock) {
        configClientUsed = AppSetIdHolder.appSetIdInfo;
      }
    } else {
      configClientUsed = configClient.getAppSetIdInfo();
    }

    // Missing info yields the same placeholder as the disabled case.
    if (configClientUsed == null) {
      return AdResolver.immediate(new PiiBundleDecorator(null, -1));
    }

    AdRef future =
        AdResolver.transform(
            Futures.toFuture(configClientUsed),
            PairMapper.INSTANCE,
            ThreadPools.mainExecutor);

    if ((Boolean) Components.instance.thirdHelper.get(AdConstants.timeoutEnabledFlag)) {
      // The timeout length comes from timeoutMillisFlag as a Long, in milliseconds.
      future =
          AdResolver.withTimeout(
              future,
              (Long) Components.instance.thirdHelper.get(AdConstants.timeoutMillisFlag),
              TimeUnit.MILLISECONDS,
              scheduler);
    }

    // Any Exception from the chain is mapped by SetIdInfoErrorMapper on the timeoutPolicy
    // executor.
    return AdResolver.catching(
        future, Exception.class, new SetIdInfoErrorMapper(this), timeoutPolicy);
  }

  @Override
  public final int getCount() {
    return 11;
  }
}
