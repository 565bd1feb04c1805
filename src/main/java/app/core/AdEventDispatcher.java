/*
 * Turns ad lifecycle events into tracking pings. Each handler takes a URL list from the response,
 * expands it through urlBuilder with the request and response, and passes the result to
 * pingSender. Impressions and clicks go either straight to pingSender or through an async future
 * whose callback runs on callbackExecutor, depending on flags read from
 * Components.instance.thirdHelper and FeatureFlags. cancel() starts click tracking at most once,
 * guarded by started, and may first wait for the view to get a size through scheduleRetry.
 * reportClosed() uses the closed flag to tell its first call from later ones.
 */
package app.core;

import ads.client.Components;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

public final class AdEventDispatcher implements LifecycleCallbacks, ImpressionListener, Interruptible, ads.client.ServiceInterface, EventListener2 {
    public final Context context;
    public final Executor callbackExecutor;
    public final Executor backgroundExecutor;
    public final ScheduledExecutorService scheduler;
    public final KeyState request;
    public final RequestSpec response;
    public final UrlBuilder urlBuilder;
    public final EventRecorder pingSender;
    public final AdDescriptor clickResolver;
    /**
     * Held weakly, so the view can be collected; scheduleRetry treats a collected view like one
     * that has no size yet.
     */
    public final WeakReference viewRef;
    /**
     * Also weak; get() may return null once the holder has been collected.
     */
    public final WeakReference callbackRef;
    public final TokenProvider tokenProvider;
    /**
     * Flipped from false to true by the first cancel() through compareAndSet, so any later
     * cancel() does nothing.
     */
    public final AtomicBoolean started = new AtomicBoolean();
    /**
     * False until the first reportClosed(); read and written only inside that synchronized method.
     */
    @GuardedBy("this")
    public boolean closed;

    public AdEventDispatcher(
            Context context,
            AdFormat2 callbackExecutor,
            Executor backgroundExecutor,
            ScheduledExecutorService scheduler,
            KeyState request,
            RequestSpec response,
            UrlBuilder urlBuilder,
            EventRecorder pingSender,
            View view,
            ClickListenerHolder qe,
            AdDescriptor clickResolver,
            TokenProvider tokenProvider) {
        this.context = context;
        this.callbackExecutor = callbackExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
        this.request = request;
        this.response = response;
        this.urlBuilder = urlBuilder;
        this.pingSender = pingSender;
        this.clickResolver = clickResolver;
        this.viewRef = new WeakReference<>(view);
        this.callbackRef = new WeakReference(qe);
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onExit() {
    }

    @Override
    public final void onError() {
        // Sends the presentation error URLs, expanded with the request and response, with no extra
        // flag check.
        this.pingSender.recordAll(this.urlBuilder.build(this.request, this.response, this.response.presentationErrorUrls));
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void reportImpressions() {
        // The direct path runs when switchFlag is on and the request description is enabled, or
        // whenever the preflight flag is off; otherwise the impression waits on the token
        // provider's future.
        if ((((Boolean) Components.instance.thirdHelper.get(AdConstants.switchFlag)).booleanValue() && ((MediaDescription) this.request.state.description).enabled) || !((Boolean) FeatureFlags.preflight.get()).booleanValue()) {
            ArrayList list = this.urlBuilder.build(this.request, this.response, this.response.impUrls);
            boolean matched = app.core2.ServiceLocator.INSTANCE.router.isAvailable(this.context);
            // each URL is recorded with mode 2 when the context check passes, otherwise mode 1
            int mode = 1;
            if (matched) {
                mode = 2;
            }
            for (String url : (ArrayList<String>) list) {
                this.pingSender.record(url, mode);
            }
            return;
        }
        // Async path: any Throwable from the token future is handled by ExceptionHandler on the
        // main executor, then CallbackHolder(3, this) receives the outcome on callbackExecutor.
        AdResolver.addCallback(
                AdResolver.catching(FutureTransforms.of(this.tokenProvider.get()), Throwable.class, ExceptionHandler.INSTANCE, ThreadPools.mainExecutor),
                new CallbackHolder(3, this),
                this.callbackExecutor);
    }

    public final void dispatchTracking() {
        // View signals are read only when tokenFlag is on, using the current view (null if it was
        // collected); otherwise null is passed on as the click value.
        String resolvedClick = ((Boolean) Components.instance.thirdHelper.get(AdConstants.tokenFlag)).booleanValue() ? this.clickResolver.clickTracking.getViewSignals(this.context, (View) this.viewRef.get(), null) : null;
        // Same choice as in reportImpressions, but keyed on the postflight flag; the direct path
        // builds click URLs with the tracking flag false.
        if ((((Boolean) Components.instance.thirdHelper.get(AdConstants.switchFlag)).booleanValue() && ((MediaDescription) this.request.state.description).enabled) || !((Boolean) FeatureFlags.postflight.get()).booleanValue()) {
            this.pingSender.recordAll(this.urlBuilder.buildTracking(this.request, this.response, false, resolvedClick, null, this.response.clickUrls));
            return;
        }
        if (((Boolean) FeatureFlags.gate.get()).booleanValue()) {
            int adType = this.response.adType;
            if (adType == 1 || adType == 2 || adType == 5) {
                ClickListenerHolder holder = (ClickListenerHolder) this.callbackRef.get();
            }
        }
        // Async path: an already-completed null future is wrapped with a timeout of timeoutFlag
        // milliseconds on scheduler, and TrackingCallback gets resolvedClick on callbackExecutor.
        AdResolver.addCallback(
                (FutureTransforms) AdResolver.withTimeout(
                        FutureTransforms.of(AdResolver.immediate((Object) null)),
                        (Long) Components.instance.thirdHelper.get(AdConstants.timeoutFlag),
                        TimeUnit.MILLISECONDS,
                        this.scheduler),
                new TrackingCallback(this, resolvedClick),
                this.callbackExecutor);
    }

    /**
     * i is the retry count and i2 the delay in milliseconds. While i > 0 and the view is gone or
     * has zero height or width, an ExecuteTask carrying the same i and i2 is scheduled after i2
     * ms. When i is 0 or the view has a size, tracking is sent at once, e.g. scheduleRetry(0, 500)
     * calls dispatchTracking() with no wait.
     */
    public final void scheduleRetry(int i, int i2) {
        if (i > 0) {
            View view = (View) this.viewRef.get();
            if (view == null || view.getHeight() == 0 || view.getWidth() == 0) {
                this.scheduler.schedule(new ExecuteTask(this, i, i2), (long) i2, TimeUnit.MILLISECONDS);
                return;
            }
        }
        dispatchTracking();
    }

    @Override
    public final void onEvent(ads.client.ResponseInfoParcel za) {
        // Without pingFlag this event sends nothing.
        if (((Boolean) Components.instance.thirdHelper.get(AdConstants.pingFlag)).booleanValue()) {
            int i = za.code;
            List<String> list = this.response.presentationErrorUrls;
            ArrayList arrayList = new ArrayList();
            for (String str : list) {
                // Builds "2." followed by the event code, e.g. code 3 gives "2.3", which
                // UrlBuilder.replace writes into each presentation error URL before expansion.
                StringBuilder stringBuilder = new StringBuilder(9);
                stringBuilder.append("2.");
                stringBuilder.append(i);
                arrayList.add(UrlBuilder.replace(str, "", stringBuilder.toString()));
            }
            List build = this.urlBuilder.build(this.request, this.response, arrayList);
            this.pingSender.recordAll(build);
        }
    }

    @Override
    public final void onEvent(Payload rewardItem, String str, String str2) {
        String valueOf;
        EventRecorder eventRecorder = this.pingSender;
        UrlBuilder urlBuilder = this.urlBuilder;
        RequestSpec response = this.response;
        List list = response.videoRewardUrls;
        ArrayList arrayList = new ArrayList();
        // Read once, so every reward URL in this call carries the same timestamp.
        long currentTimeMillis = urlBuilder.clock.currentTimeMillis();
        String title;
        try {
            // keeps the RemoteException handler valid for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            // If reading the reward type or amount throws RemoteException, the error is logged and
            // the still-empty list is recorded, so no reward URL is sent.
            title = ((RewardItemParcel) rewardItem).type;
            valueOf = Integer.toString(((RewardItemParcel) rewardItem).amount);
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("Unable to determine award type and amount.", e);
            eventRecorder.recordAll(arrayList);
            return;
        }
        AbstractLink link;
        ConfigData config;
        // With rewardFlag on, config comes from urlBuilder.configHolder (null when there is no
        // holder); otherwise it comes from fallbackConfig. A null config becomes EmptyLink.EMPTY.
        if (((Boolean) Components.instance.thirdHelper.get(AdConstants.rewardFlag)).booleanValue()) {
            ConfigHolder configHolder = urlBuilder.configHolder;
            if (configHolder == null) {
                config = null;
            } else {
                config = configHolder.configData;
            }
        } else {
            config = urlBuilder.fallbackConfig;
        }
        if (config == null) {
            link = EmptyLink.EMPTY;
        } else {
            link = new PresentOptional(config);
        }
        // Both strings come from the same link through two mappers; the str2 argument is replaced
        // by the mapped value here.
        String str4 = (String) link.resolve(AdTextMapper.INSTANCE).getValueInternal();
        str2 = (String) link.resolve(DebugLogTextMapper.INSTANCE).getValueInternal();
        for (String url : (List<String>) list) {
            // Each reward URL gets values put in one after another; the mapped strings and reward
            // type go through Uri.encode, while the timestamp, amount and SDK version go in as
            // they are. The result is wrapped by UrlFactory.create with the analytics logging
            // flag.
            String valueOf2 = UrlBuilder.replace(url, "", Uri.encode(str4));
            valueOf2 = UrlBuilder.replace(valueOf2, "@gw_rwd_custom_data@", Uri.encode(str2));
            valueOf2 = UrlBuilder.replace(valueOf2, "", Long.toString(currentTimeMillis));
            valueOf2 = UrlBuilder.replace(valueOf2, "", Uri.encode(title));
            valueOf2 = UrlBuilder.replace(valueOf2, "", valueOf);
            valueOf2 = UrlBuilder.replace(valueOf2, "@gw_sdkver@", urlBuilder.sdkVersion);
            arrayList.add(UrlFactory.create(urlBuilder.executor, valueOf2, response.isAnalyticsLoggingEnabled));
        }
        eventRecorder.recordAll(arrayList);
    }

    @Override
    public final synchronized void reportClosed() {
        List build;
        if (this.closed) {
            List arrayList = new ArrayList(this.response.clickUrls);
            arrayList.addAll(this.response.adLoadUrls);
            build = this.urlBuilder.buildTracking(this.request, this.response, true, null, null, arrayList);
            this.pingSender.recordAll(build);
        } else {
            this.pingSender.recordAll(this.urlBuilder.build(this.request, this.response, this.response.fillUrls));
            this.pingSender.recordAll(this.urlBuilder.build(this.request, this.response, this.response.adLoadUrls));
        }
        this.closed = true;
    }

    @Override
    public final void cancel() {
        // Only the first call gets past here. A positive retryCountFlag waits for layout through
        // scheduleRetry with retryDelayFlag ms; otherwise prefetchFlag sends the work to
        // backgroundExecutor as TaskRunnable4(3, this); otherwise tracking is sent at once.
        if (this.started.compareAndSet(false, true)) {
            Components instance = Components.instance;
            int intValue = ((Integer) instance.thirdHelper.get(AdConstants.retryCountFlag)).intValue();
            if (intValue > 0) {
                scheduleRetry(intValue, ((Integer) instance.thirdHelper.get(AdConstants.retryDelayFlag)).intValue());
            } else if (((Boolean) instance.thirdHelper.get(AdConstants.prefetchFlag)).booleanValue()) {
                this.backgroundExecutor.execute(new TaskRunnable4(3, this));
            } else {
                dispatchTracking();
            }
        }
    }

    @Override
    public final void onFinish2() {
        EventRecorder eventRecorder = this.pingSender;
        UrlBuilder urlBuilder = this.urlBuilder;
        KeyState keyState = this.request;
        RequestSpec adResponse2 = this.response;
        // Sends the video start URLs after expanding them with the request and response.
        List list = adResponse2.videoStartUrls;
        List build = urlBuilder.build(keyState, adResponse2, list);
        eventRecorder.recordAll(build);
    }
}
