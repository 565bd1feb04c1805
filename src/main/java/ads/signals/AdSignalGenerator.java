/*
 * Produces request signals for an ad unit and rewrites ad click and impression URLs by adding a
 * "nas" value obtained from a signal requester. generate builds a signal component either on the
 * calling thread or on the cached pool and reports the outcome through GenerateCallback; each
 * build also stores the component's AdInfo in signalInfo. For click and impression URLs, those
 * matching the configured path and domain lists go through asynchronous rewriting, and the results
 * reach a callback on the app component's executor. Feature flags come from a shared settings
 * store, some read once at construction and others on every call.
 */
package ads.signals;

import app.wrapper.ImageConverter;

import app.wrapper.ImageHandle;

import ads.client.AdRequest;
import ads.client.AdSizeParcel;
import ads.client.Components;
import app.core.AdConstants;
import app.core.AdDescriptor;
import app.core.AdFormat2;
import app.core.AdInfo;
import app.core.AdRef;
import app.core.AdRequestBuilder;
import app.core.AdRequestParams2;
import app.core.AdResolver;
import app.core.AdViewSession;
import app.core.AdsLog;
import app.core.AppComponent2;
import app.core.Future2;
import app.core.ClientSession;
import app.core.ExceptionMapperTask;
import app.core.FutureList;
import app.core.FutureWrapper;
import app.core.LegacyAdLoader;
import app.core.NativeAdBuilder;
import app.core.NativeAdListener;
import app.core.ObjectPool;
import app.core.RequestSignalComponent;
import app.core.ComponentBuilder2;
import app.core.ResourceLoader;
import app.core.SdkVersionInfo;
import app.core.SignalCallback;
import app.core.SignalGeneratorBase;
import app.core.SignalJourney;
import app.core.SignalSdk;
import app.core.SourceConfig;
import app.core.Strings;
import app.core.AdFormat2;
import app.core.ThreadPools;
import app.core.UrlResolver2;
import app.core2.ServiceLocator;
import app.core.Sessions;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdSignalGenerator extends SignalGeneratorBase {
  /**
   * Replaced with the unwrapped context on every generate call, so a later build run by
   * AdTaskCallable uses the most recent context.
   */
  public Context context;
  public final ObjectPool signalRequester;
  public final AdDescriptor logger;
  public final AdFormat2 futureExecutor;
  public final ScheduledExecutorService scheduler;
  public final AppComponent2 appComponent;
  public final OverlayTargetView eventReporter;
  public final SdkVersionInfo adConfig;
  public final LegacyAdLoader eventSink;
  public final ResourceLoader clickRecorder;
  /**
   * When this is null or its asset view map is null or empty, click and impression URLs skip the
   * signal step, and only an info line is logged.
   */
  public AdViewSession assetViews;
  public final String clickKey;
  public final String adUnitKey;
  public final String nasParam;
  public final boolean verboseMode;
  public final boolean nativeEnabled;
  public final boolean adsRefresh;
  /**
   * These four lists are set once in the constructor, either from comma-separated settings or from
   * the static defaults below, and later setting changes do not affect this instance.
   */
  public final ArrayList clickPathsConfig;
  public final ArrayList clickDomainsConfig;
  public final ArrayList impressionPathsConfig;
  public final ArrayList conversionDomainsConfig;

  public final boolean useSignalSdk;

  /**
   * Stays null until the first buildAdRequest call, after which it holds the AdInfo of the most
   * recent build.
   */
  public AdInfo signalInfo = null;
  public String nasKey;
  public Point downPoint = new Point();
  public Point upPoint = new Point();
  /**
   * Backed by a WeakHashMap, so a view held only by this set can still be garbage collected and
   * then drops out of the set.
   */
  public final Set activeViews =
      Collections.newSetFromMap(new WeakHashMap());
  public final AtomicInteger pendingCount = new AtomicInteger(0);

  /**
   * Default lists used when config lists are off; matchesAdUrl treats the path lists as substrings
   * to find and the domain lists as host suffixes.
   */
  public static final ArrayList clickPaths =
      new ArrayList(Arrays.asList(new String[] {"/aclk", "/pcs/click", "/dbm/clk"}));
  public static final ArrayList clickDomains =
      new ArrayList(Arrays.asList(new String[] {".doubleclick.net", ".googleadservices.com"}));
  public static final ArrayList impressionPaths =
      new ArrayList(
          Arrays.asList(
              new String[] {"/pagead/adview", "/pcs/view", "/pagead/conversion", "/dbm/ad"}));
  public static final ArrayList conversionDomains =
      new ArrayList(
          Arrays.asList(new String[] {".doubleclick.net", ".googleadservices.com", ".googlesyndication.com"}));

  public AdSignalGenerator(
      AppComponent2 appComponent,
      Context context,
      AdDescriptor outAdOverlayErrorHandler,
      ObjectPool signalRequesterPool,
      AdFormat2 futureExecutor,
      ScheduledExecutorService scheduledExecutor,
      LegacyAdLoader eventSink,
      ResourceLoader clickUrlRecorder,
      SdkVersionInfo sdkVersionInfo) {
    this.appComponent = appComponent;
    this.context = context;
    this.logger = outAdOverlayErrorHandler;
    this.signalRequester = signalRequesterPool;
    this.futureExecutor = futureExecutor;
    this.scheduler = scheduledExecutor;
    // The event reporter is created from the app component here, once per generator, and
    // reportEvent uses it for every report.
    this.eventReporter = appComponent.createScheduler();
    this.eventSink = eventSink;
    this.clickRecorder = clickUrlRecorder;
    this.adConfig = sdkVersionInfo;
    // Each setting is cast and unboxed directly, so a missing Boolean setting throws
    // NullPointerException here and a value of the wrong type throws ClassCastException.
    this.verboseMode = (Boolean) Components.instance.thirdHelper.get(AdConstants.verboseModeSetting);
    this.nativeEnabled = (Boolean) Components.instance.thirdHelper.get(AdConstants.nativeEnabledSetting);
    this.useSignalSdk = (Boolean) Components.instance.thirdHelper.get(AdConstants.useSignalSdkSetting);
    this.adsRefresh = (Boolean) Components.instance.thirdHelper.get(AdConstants.adsRefreshSetting);
    this.adUnitKey = (String) Components.instance.thirdHelper.get(AdConstants.adUnitKeySetting);
    this.clickKey = (String) Components.instance.thirdHelper.get(AdConstants.clickKeySetting);
    this.nasParam = (String) Components.instance.thirdHelper.get(AdConstants.nasParamSetting);

    if ((Boolean) Components.instance.thirdHelper.get(AdConstants.listsFromConfigSetting)) {
      this.clickPathsConfig =
          splitCommaList((String) Components.instance.thirdHelper.get(AdConstants.clickPathsSetting));
      this.clickDomainsConfig =
          splitCommaList((String) Components.instance.thirdHelper.get(AdConstants.clickDomainsSetting));
      this.impressionPathsConfig =
          splitCommaList((String) Components.instance.thirdHelper.get(AdConstants.impressionPathsSetting));
      this.conversionDomainsConfig =
          splitCommaList((String) Components.instance.thirdHelper.get(AdConstants.conversionDomainsSetting));
    } else {
      this.clickPathsConfig = clickPaths;
      this.clickDomainsConfig = clickDomains;
      this.impressionPathsConfig = impressionPaths;
      this.conversionDomainsConfig = conversionDomains;
    }
  }

  /**
   * Returns at once when reporting is off. When async reporting is on, the report is queued on the
   * cached pool through ForwardingRunnable and this method returns before it runs; otherwise it
   * reports on the caller's thread.
   */
  public static void reportEvent(
      AdSignalGenerator generator, String methodName, String eventType, AdInfo extra) {
    if (!(Boolean) Components.instance.thirdHelper.get(AdConstants.reportEventsSetting)) {
      return;
    }

    if ((Boolean) Components.instance.thirdHelper.get(AdConstants.asyncReportingSetting)) {
      ThreadPools.cachedExecutor.execute(
          new ForwardingRunnable(generator, methodName, eventType, extra));
      return;
    }
    generator.eventReporter.report(methodName, eventType, extra);
  }

  /**
   * True when some entry of the first list occurs anywhere in the path and the host ends with some
   * entry of the second list. For example, with ["/aclk"] and [".example.net"], host
   * "a.example.net" with path "/aclk" matches, while host "example.net" does not because it lacks
   * the leading dot. A URL missing a host or path never matches, and an empty list never matches.
   */
  public static boolean matchesAdUrl(Uri url, ArrayList stCaptures, ArrayList stPercsCookie) {
    String host = url.getHost();
    String path = url.getPath();
    if (host != null && path != null) {
      Iterator stcIter = stCaptures.iterator();
      while (stcIter.hasNext()) {
        String pathMatch = (String) stcIter.next();
        if (path.contains(pathMatch)) {
          Iterator stpcIter = stPercsCookie.iterator();
          while (stpcIter.hasNext()) {
            String domainMatch = (String) stpcIter.next();
            if (host.endsWith(domainMatch)) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * Looks for "&adurl=" first, then "?adurl=", and inserts "key=value&" just before "adurl=". For
   * example, "h/aclk?a=1&adurl=x" with key "nas" and value "v" becomes "h/aclk?a=1&nas=v&adurl=x".
   * The inserted text is not encoded, while the fallback through Uri.Builder, used when there is
   * no adurl parameter, encodes the pair and appends it at the end of the query.
   */
  public static final Uri appendParamToAdUrl(Uri url, String key, String value) {
    String urlStr = url.toString();
    int adurlIdx = urlStr.indexOf("&adurl=");
    if (adurlIdx == -1) {
      adurlIdx = urlStr.indexOf("?adurl=");
    }
    if (adurlIdx != -1) {
      // Moves the split point past the '&' or '?', so that separator stays in front of the new
      // pair.
      adurlIdx++;
      StringBuilder sb = new StringBuilder(urlStr.substring(0, adurlIdx));
      sb.append(key);
      sb.append("=");
      sb.append(value);
      sb.append("&");
      sb.append(urlStr.substring(adurlIdx));
      return Uri.parse(sb.toString());
    }
    return url.buildUpon().appendQueryParameter(key, value).build();
  }

  /**
   * Splits on commas with TextUtils.split and keeps only pieces that Strings.isBlank rejects, in
   * their original order; for example, "a,,b" gives ["a", "b"].
   */
  public static final ArrayList splitCommaList(String commaStr) {
    ArrayList result = new ArrayList();
    String[] split = TextUtils.split(commaStr, ",");
    for (String s : split) {
      if (!Strings.isBlank(s)) {
        result.add(s);
      }
    }
    return result;
  }

  /**
   * Returns null when the SignalSdk is disabled, when the setting is off, or when reading the task
   * out of qFuture throws ExecutionException, which is logged. Otherwise it sets the journey's
   * URLs to a one-item list holding the ad format and its path to the request id, or to "" when
   * there is no request.
   */
  public static SignalJourney createSignalJourney(AdRef qFuture, SignalRequest signalRequest) {
    if (!SignalSdk.isEnabled()) {
      return null;
    }
    if (!(Boolean) Components.instance.thirdHelper.get(AdConstants.useSignalSdkSetting)) {
      return null;
    }

    try {
      SignalJourney criticalUserJourney =
          ((SignalTask) AdResolver.getDone(qFuture)).getSignalProxy();
      criticalUserJourney.setUrls(new ArrayList(Collections.singletonList(signalRequest.adFormat)));
      AdRequest adRequest = signalRequest.adRequest;
      criticalUserJourney.setPath(adRequest == null ? "" : adRequest.requestId);
      return criticalUserJourney;
    } catch (ExecutionException e) {
      ServiceLocator.INSTANCE.clock.logError("SignalGeneratorImpl.getConfiguredCriticalUserJourney", e);
      return null;
    }
  }

  /**
   * Both branches produce qFuture, which holds the built component, and signalFuture, which holds
   * its signal result. The async branch builds on the cached pool and chains to the component's
   * future, while the sync branch builds on the calling thread and wraps the component in an
   * already completed future.
   */
  @Override
  public final void generate(ImageHandle contextWrapper, SignalRequest signalRequest, SignalCallback callback) {
    // The context field is updated before any build, because AdTaskCallable reads
    // generator.context when it calls buildAdRequest.
    ClientSession clientSession =
        Sessions.create(this.context = (Context) ImageConverter.unwrap(contextWrapper), 22);
    clientSession.start();

    AdRef qFuture;
    AdRef signalFuture;
    if ((Boolean) Components.instance.thirdHelper.get(AdConstants.useAsyncSignalsSetting)) {
      AdFormat2 executorService = ThreadPools.cachedExecutor;
      qFuture = executorService.submit(new AdTaskCallable(0, this, signalRequest));
      signalFuture = AdResolver.transformAsync(qFuture, task -> ((SignalTask) task).getFuture(), executorService);
    } else {
      RequestSignalComponent signalTask = buildAdRequest(context, signalRequest.adUnitId, signalRequest.adFormat, signalRequest.adSize, signalRequest.adRequest);
      qFuture = AdResolver.immediate(signalTask);
      signalFuture = signalTask.getFuture();
    }

    // In the sync branch this time is taken after the build, so the build's own duration falls
    // before the start time passed to GenerateCallback.
    long startTime = System.currentTimeMillis();

    AdResolver.addCallback(signalFuture,
        new GenerateCallback(this, qFuture, signalRequest, callback, clientSession, startTime),
        appComponent.getExecutor());
  }

  /**
   * Fills an AdRequestBuilder from the arguments, putting defaults in place of a null ad unit id,
   * request or size, then builds the signal component through the app component's builder.
   */
  public final RequestSignalComponent buildAdRequest(Context context, String adUnitId, String adType, AdSizeParcel adSize, AdRequest adRequest) {
    AdRequestBuilder requestBuilder = new AdRequestBuilder();
    // With the reward-type flag on, "REWARDED" sets stats.value to 2 and "REWARDED_INTERSTITIAL"
    // sets it to 3; any other type leaves it as built.
    if ((Boolean) Components.instance.thirdHelper.get(AdConstants.rewardTypeSetting)) {
      if ("REWARDED".equals(adType)) {
        requestBuilder.stats.value = 2;
      } else if ("REWARDED_INTERSTITIAL".equals(adType)) {
        requestBuilder.stats.value = 3;
      }
    }
    NativeAdBuilder partialBuilder = appComponent.createExecutorHolder();
    ComponentBuilder2 requestParams = new ComponentBuilder2();
    requestParams.context = context;

    // A null ad unit id is replaced by the literal string "adUnitId".
    requestBuilder.adUnitId = adUnitId == null ? "adUnitId" : adUnitId;
    AdRequest request;
    if (adRequest != null) {
      request = adRequest;
    } else {
      request = new AdRequest(8, -1L, new Bundle(), -1, new ArrayList(), false, -1, false, null, null, null, null, new Bundle(), new Bundle(), new ArrayList(), null, null, false, null, -1, null, new ArrayList(), 60000, null);
    }
    requestBuilder.adRequest = request;
    AdSizeParcel sizeParcel;
    if (adSize != null) {
      sizeParcel = adSize;
    } else {
      AdSizeParcel size;
      // With the flag off, every type gets a default AdSizeParcel. With it on, the size depends on
      // adType, and a null adType makes the string switch throw NullPointerException.
      if (!(Boolean) Components.instance.thirdHelper.get(AdConstants.rewardTypeSetting)) {
        size = new AdSizeParcel();
      } else {
        switch (adType) {
          case "BANNER":
            size = new AdSizeParcel(context, ads.api.SizeSpec.DEFAULT);
            break;
          case "REWARDED":
          case "REWARDED_INTERSTITIAL":
            size = new AdSizeParcel("reward_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
            break;
          case "NATIVE":
            size = AdSizeParcel.getBannerSize();
            break;
          default:
            size = new AdSizeParcel();
            break;
        }
      }
      sizeParcel = size;
    }
    requestBuilder.adSize = sizeParcel;
    // Every request built here has useTestAds set to true, whatever its type.
    requestBuilder.useTestAds = true;
    requestParams.listener = requestBuilder.build();
    partialBuilder.images = new AdRequestParams2(requestParams);
    FormatHolder formatHolder = new FormatHolder();
    formatHolder.format = adType;
    partialBuilder.adId = new AdIdentifier(formatHolder.format);
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    new HashSet<>();
    RequestSignalComponent signalTask = partialBuilder.build();
    // Overwrites signalInfo on each build, so a second build replaces the AdInfo kept from the
    // first.
    this.signalInfo = (AdInfo) signalTask.requestSupplier.get();
    return signalTask;
  }

  /**
   * Acquires a requester from the pool and asks it for the named function's result through
   * ClickSignalFetcher. The one-element signalSub array goes to both ClickSignalFetcher and the
   * DispatchTask listener, which runs when the fetch finishes, so the two share that slot.
   */
  public final Future2 fetchClickSignals(String functionName) {
    UrlResolver2[] signalSub = new UrlResolver2[1];
    Future2 future =
        AdResolver.transformAsync(
            signalRequester.acquire(), new ClickSignalFetcher(this, signalSub, functionName, 0), futureExecutor);
    future.addListener(new DispatchTask(0, this, signalSub), futureExecutor);
    // The fetch is bounded by the timeout setting in milliseconds. Then "nas" is read from the
    // JSON result, for example "abc" from {"nas":"abc"} or "" when the key is absent. Any
    // exception, including a timeout, is logged and turns into a null result.
    AdRef timeoutFuture =
            AdResolver.withTimeout(
                FutureWrapper.wrap(future),
                ((Integer) Components.instance.thirdHelper.get(AdConstants.signalTimeoutSetting))
                    .intValue(),
                TimeUnit.MILLISECONDS,
                scheduler);
    AdRef signalFuture =
        AdResolver.transform(timeoutFuture, NasParamExtractor.INSTANCE, futureExecutor);
    return AdResolver.catching(
        signalFuture, Exception.class, ExceptionLogger.INSTANCE, futureExecutor);
  }

  /**
   * When URL updating is off, it reports failure to the listener and returns. Otherwise each URL
   * becomes a future: a URL that does not match passes through unchanged, while a matching one
   * goes to CallOptionClickListener and, when asset views exist, gets a nas value through
   * ClickSignalFunction.
   */
  public final void handleClickUrls(
      ArrayList clickUrls,
      ImageHandle clickActionWrapper,
      NativeAdListener listener,
      boolean forceEnabled) {
    if (!(Boolean) Components.instance.thirdHelper.get(AdConstants.urlUpdatingSetting)) {
      AdsLog.warn("The updating URL feature is not enabled.");
      try {
        listener.onFailure("The updating URL feature is not enabled.");
      } catch (RemoteException exc) {
        AdsLog.errorWithThrowable("", exc);
      }
      return;
    }

    // The count is used only to log a warning when more than one URL matches; every URL is still
    // processed below.
    int googleUrlCount = 0;
    final Iterator urlIter = clickUrls.iterator();
    while (urlIter.hasNext()) {
      if (matchesAdUrl((Uri) urlIter.next(), clickPathsConfig, clickDomainsConfig)) {
        googleUrlCount++;
      }
    }

    if (googleUrlCount > 1) {
      AdsLog.warn("Multiple google urls found: " + clickUrls);
    }

    ArrayList asyncMapForwards = new ArrayList();
    Iterator clickIter = clickUrls.iterator();

    while (clickIter.hasNext()) {
      final Uri clickUrl = (Uri) clickIter.next();
      AdRef asyncMapForwardFuture;
      if (!matchesAdUrl(clickUrl, clickPathsConfig, clickDomainsConfig)) {
        AdsLog.warn("Not a Google URL: " + clickUrl);
        asyncMapForwardFuture = AdResolver.immediate(clickUrl);
      } else {
        asyncMapForwardFuture =
            futureExecutor.submit(
                new CallOptionClickListener(this, clickUrl, clickActionWrapper));
        if (assetViews != null
            && assetViews.assetViewMap != null
            && !assetViews.assetViewMap.isEmpty()) {
          asyncMapForwardFuture =
              AdResolver.transformAsync(
                  asyncMapForwardFuture,
                  new ClickSignalFunction(this),
                  futureExecutor);
        } else {
          AdsLog.info("Asset view map is empty.");
        }
      }
      // Futures are added in input order, and ClickUrlCallback receives the combined FutureList
      // along with the listener and force flag.
      asyncMapForwards.add(asyncMapForwardFuture);
    }

    AdResolver.addCallback(
        new FutureList(SourceConfig.copyOf(asyncMapForwards)),
        new ClickUrlCallback(this, listener, forceEnabled),
        appComponent.getExecutor());
  }

  /**
   * Applies the same flag check as handleClickUrls but without the warning log. The whole list
   * goes at once to ImpressionSubmitter, optionally followed by ImpressionSignalsFunction, and
   * UrlUpdateCallback receives the result on the app component's executor.
   */
  public final void handleImpressionUrls(ArrayList impressionUrls, ImageHandle triggerEventWrapper, NativeAdListener listener, boolean forceEnabled) {
    if (!(Boolean) Components.instance.thirdHelper.get(AdConstants.urlUpdatingSetting)) {
      try {
        listener.onFailure("The updating URL feature is not enabled.");
      } catch (RemoteException exc) {
        AdsLog.errorWithThrowable("", exc);
      }
      return;
    }

    ArrayList impressionUrlsCopy = impressionUrls;
    ImageHandle triggerEvent = triggerEventWrapper;
    AdRef future =
        futureExecutor.submit(
            new ImpressionSubmitter(this, impressionUrlsCopy, triggerEvent, 0));
    if (assetViews != null
        && assetViews.assetViewMap != null
        && !assetViews.assetViewMap.isEmpty()) {
      future =
          AdResolver.transformAsync(
              future, new ImpressionSignalsFunction(this), futureExecutor);
    } else {
      AdsLog.info("Asset view map is empty.");
    }

    AdResolver.addCallback(
        future,
        new UrlUpdateCallback(this, listener, forceEnabled),
        appComponent.getExecutor());
  }
}
