/*
 * Turns ad lifecycle, payload, sample, visibility and mute callbacks into numeric event codes
 * logged through the shared WebViewOptions. Payload-style callbacks first pass their event to the
 * options' builder under the options lock, only while logging is enabled, then log a code outside
 * the lock. The sent flag makes the first impression log differently from later ones.
 */
package app.core;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class ClearcutEventListener implements AdEventListener2, PayloadListener2, SampleListener, Interruptible, MuteStateListener {
    public final WebViewOptions options;
    /**
     * Guarded by this object's monitor; set by the first onAdImpression and not reset anywhere in
     * this class.
     */
    @GuardedBy("this")
    public boolean sent;

    /**
     * Logs code 2 on creation, plus 1101 when a native listener is supplied; the listener itself
     * is not kept.
     */
    public ClearcutEventListener(WebViewOptions webViewOptions, @Nullable NativeAdListener nativeAdListener) {
        this.sent = false;
        this.options = webViewOptions;
        webViewOptions.log(2);
        if (nativeAdListener != null) {
            this.options.log(1101);
        }
    }

    @Override
    public final void loadAd() {
        this.options.log(3);
    }

    @Override
    public final void onAdFailed() {
        this.options.log(1109);
    }

    @Override
    public final synchronized void onAdImpression() {
        // The first impression logs 7 and later ones log 8; synchronization keeps two concurrent
        // first calls from both logging 7.
        if (!this.sent) {
            this.options.log(7);
            this.sent = true;
            return;
        }
        this.options.log(8);
    }

    @Override
    public final void onRequestModified(VersionInfo event) {
        WebViewOptions options = this.options;
        synchronized (options) {
            if (options.enabled) {
                // A NullPointerException from modify is logged as a warning, so the code 1102
                // below is still recorded.
                try {
                    options.builder.modify(event);
                } catch (NullPointerException e) {
                    app.core2.ServiceLocator.INSTANCE.clock.logWarning("AdMobClearcutLogger.modify", e);
                }
            }
        }
        this.options.log(1102);
    }

    @Override
    public final void resume(KeyState go) {
        // Logging is posted as a task carrying the key state instead of being logged here.
        this.options.post(new LoggingTask(1, go));
    }

    @Override
    public final synchronized void cancel() {
        this.options.log(6);
    }

    @Override
    public final void loadData(ads.client.ResponseInfoParcel za) {
        // Response codes 1, 2, 4, 5, 6 and 7 map to 101 through 106 in that order, code 3 maps to
        // 5, and any other code logs 4.
        switch (za.code) {
            case 1:
                this.options.log(101);
                return;
            case 2:
                this.options.log(102);
                return;
            case 3:
                this.options.log(5);
                return;
            case 4:
                this.options.log(103);
                return;
            case 5:
                this.options.log(104);
                return;
            case 6:
                this.options.log(105);
                return;
            case 7:
                this.options.log(106);
                return;
            default:
                this.options.log(4);
                return;
        }
    }

    @Override
    public final void onVisibilityChanged(final boolean z) {
        // A true flag logs 1105 and false logs 1106, because the test is true != z; onMuteChanged
        // follows the same shape with 1107 and 1108.
        this.options.log(true != z ? 1106 : 1105);
    }

    @Override
    public final void onMuteChanged(final boolean z) {
        this.options.log(true != z ? 1108 : 1107);
    }

    @Override
    public final void onPayload(VersionInfo event) {
        WebViewOptions options = this.options;
        synchronized (options) {
            if (options.enabled) {
                try {
                    options.builder.modify(event);
                } catch (NullPointerException e) {
                    app.core2.ServiceLocator.INSTANCE.clock.logWarning("AdMobClearcutLogger.modify", e);
                }
            }
        }
        this.options.log(1103);
    }

    @Override
    public final void onEvent(VersionInfo event) {
        WebViewOptions options = this.options;
        synchronized (options) {
            if (options.enabled) {
                try {
                    options.builder.modify(event);
                } catch (NullPointerException e) {
                    app.core2.ServiceLocator.INSTANCE.clock.logWarning("AdMobClearcutLogger.modify", e);
                }
            }
        }
        this.options.log(1104);
    }

    /**
     * The request info is ignored and nothing is logged.
     */
    @Override
    public final void dispatchEvent(AdRequestInfoParcel info) {
    }
}
