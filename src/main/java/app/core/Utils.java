/*
 * Mixes static helpers (style merging, choosing an app-open ad builder, hex encoding, long
 * hashing, failure wrapping, callback registration, argument checks) with instance implementations
 * of several callback interfaces. Instance methods either log at a fixed level, destroy a
 * successful result, do nothing, or throw UnsupportedOperationException.
 */
package app.core;

import ads.client.Components;

import app.core2.ServiceLocator;

import android.content.Context;

import java.util.Map;

public class Utils implements ResultCallback2, TrackSource, Rendering.Callback, Events.Handler {
    /**
     * One shared instance, created when the class is initialized.
     */
    public static final SessionFactory3 DEFAULT_HANDLER = new SessionFactory3();

    public Utils() {
    }

    // Merges the styles named by styleIds into style, or into a new style when style is null.
    public static Styles.TextStyle resolveStyle(Styles.TextStyle style, String[] styleIds, Map styles) {
        int i = 0;
        // With a null style and null ids the result is null, and an empty ids array also falls
        // through to return the null style.
        if (style == null) {
            if (styleIds == null) {
                return null;
            }
            if (styleIds.length == 1) {
                // A single id returns the mapped style object itself rather than a merged copy, or
                // null when the id has no entry.
                return (Styles.TextStyle) styles.get(styleIds[0]);
            }
            if (styleIds.length > 1) {
                // Several ids build a new style that inherits each named style in order, e.g. [a,
                // b] inherits a then b.
                Styles.TextStyle merged = new Styles.TextStyle();
                int length = styleIds.length;
                for (; i < length; i++) {
                    merged.inherit((Styles.TextStyle) styles.get(styleIds[i]));
                }
                return merged;
            }
        } else {
            // A given style is changed in place by inheriting each named style in order, and that
            // same object is returned.
            if (styleIds != null && styleIds.length == 1) {
                style.inherit((Styles.TextStyle) styles.get(styleIds[0]));
                return style;
            }
            if (styleIds != null && styleIds.length > 1) {
                int length = styleIds.length;
                for (; i < length; i++) {
                    style.inherit((Styles.TextStyle) styles.get(styleIds[i]));
                }
            }
        }
        return style;
    }

    // Uses the cached loader path only when the flags allow it; otherwise a plain cached provider.
    public static AdBuilder buildAppOpenAd(Context context, AdLoaderConfig request, AdapterCache cache) {
        FlagKey testModeFlag = AdConstants.KEY_TEST_MODE;
        Components components = Components.instance;
        AppSettings state;
        // In test mode the settings come from the collector's getter; otherwise the field is read
        // under the collector's lock.
        if ((Boolean) components.thirdHelper.get(testModeFlag)) {
            state = ServiceLocator.INSTANCE.clock.getEventCollector().getAppSettings();
        } else {
            app.ads.AdSharedPreferenceManager sharedPreferenceManager = ServiceLocator.INSTANCE.clock.getEventCollector();
            synchronized (sharedPreferenceManager.lock) {
                state = sharedPreferenceManager.appSettings;
            }
        }
        boolean z = false;
        // z is true only when settings exist and npaEnabled is set; it lets the cached path run
        // even when the stalled flag is on.
        if (state != null && state.npaEnabled) {
            z = true;
        }
        IntegerFlag payloadFlag = AdConstants.KEY_AD_WEB_PAYLOAD;
        if (((Integer) components.thirdHelper.get(payloadFlag)).intValue() > 0) {
            FlagKey stalledFlag = AdConstants.AD_PAYLOAD_STALLED;
            if (!(Boolean) components.thirdHelper.get(stalledFlag) || z) {
                AdEventCollector collector = new AdEventCollector();
                // Fetches or creates the app-open adapter entry, then combines a CachedProvider
                // holder, a loader on the cached thread pool, the entry's future and its label.
                AdapterResult entry = cache.getOrCreate(AdFormat3.AppOpen, context, request, new KeyHolder(9, collector));
                AdFormat2 executor;
                return new CachedRequestHandler(new ExclusiveRequestHolder(new CachedProvider()), new RequestLoader(entry.adapter, executor = ThreadPools.cachedExecutor), entry.future, ((AdapterHolder) entry.adapter).cacheSpec.label, executor);
            }
        }
        return new CachedProvider();
    }

    public static String toHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length + bArr.length);
        for (byte b : bArr) {
            // Masking with 255 makes negative bytes positive, so -1 becomes 255 and encodes as ff,
            // while 10 encodes as 0a, high nibble first.
            int i = b & 255;
            sb.append("0123456789abcdef".charAt(i >> 4));
            sb.append("0123456789abcdef".charAt(i & 15));
        }
        return sb.toString();
    }

    public Utils(int i) {
    }

    // Folds the high and low halves of a long into an int hash.
    public static int hashLong(long l) {
        // Example: 0x100000002 gives 0x100000003 after the xor, and the int cast keeps 3.
        return (int) (l ^ l >>> 32);
    }

    public static final Outcomes.Outcome.Failure wrapException(Throwable th) {
        Checks.Params.requireNotNull(th, "exception");
        return new Outcomes.Outcome.Failure(th);
    }

    public static void addLoggingCallback(AdRef future, String str) {
        AdResolver.addCallback(future, new LoggingCallback(2, str), ThreadPools.directExecutor);
    }

    public static void checkNonNegative(String str, int i) {
        // Zero passes; -1 with the name count fails with the message count cannot be negative but
        // was: -1.
        if (i < 0) {
            throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
        }
    }

    public void logDebug(String str) {
        com.onesignal.Kt.if__2(3, str, null);
    }

    public void logWtf(String str) {
        com.onesignal.Kt.if__2(7, str, null);
    }

    /**
     * A successful result is cast to AdWebContract and destroyed, while onFailure ignores
     * failures.
     */
    @Override
    public void onSuccess(Object obj) {
        ((AdWebContract) obj).destroy();
    }

    public void logError(String str) {
        com.onesignal.Kt.if__2(6, str, null);
    }

    @Override
    public void onFailure(Throwable th) {
    }

    public void measure(float f, float f2, Geometry.Anchor anchor) {
        throw null;
    }

    public void logInfo(String str) {
        com.onesignal.Kt.if__2(4, str, null);
    }

    /**
     * Both size arguments are ignored, and each call returns a new empty result.
     */
    @Override
    public Rendering.Result newEmptyResult(int i, int i2) {
        return new Rendering.EmptyResult();
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onCallback(Rendering.State state) {
    }

    @Override
    public BufferHolder obtain(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void attach(Scheduler target) {
        throw new UnsupportedOperationException();
    }
}
