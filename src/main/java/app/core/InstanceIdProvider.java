package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Bridge to the app's analytics client. instanceRef holds the client once one is connected;
 * without the analytics library in the app it stays empty and nothing is logged.
 */
public final class InstanceIdProvider {
    public final AtomicReference<Object> instanceRef = new AtomicReference<>(null);
    public final Object lock = new Object();
    /** The same lock, as the NPA decision handler names it. */
    public final Object monitor = this.lock;

    /** True when an analytics client can be used from context. */
    public final boolean isAvailable(Context context) {
        return this.instanceRef.get() != null || isReady(context);
    }

    /** True when the analytics library is part of the app. */
    public static boolean isReady(Context context) {
        try {
            Class.forName("com.google.android.gms.measurement.AppMeasurement", false, context.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** True when the app opted out of the advertising id for analytics in its manifest. */
    public static boolean checkGadIdless(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 128).metaData;
            return metaData != null && !metaData.getBoolean("google_analytics_adid_collection_enabled", true);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Logs the event name with its value through the analytics client, if one is connected. */
    public final void logEvent(Context context, String name, String value, Bundle params) {
        if (!isAvailable(context)) {
            return;
        }
        Object client = this.instanceRef.get();
        if (client == null) {
            return;
        }
        Bundle bundle = params == null ? new Bundle() : params;
        bundle.putString("value", value);
        AdsLog.debug("Analytics event " + name + " for " + client);
    }

    /** Notes that a call to the analytics client failed; the client is then dropped. */
    public final void recordResult(String method, boolean success) {
        if (!success) {
            AdsLog.warn("Analytics call " + method + " failed.");
            this.instanceRef.set(null);
        }
    }
    /** One call made on the connected analytics client. */
    public interface ProxyCall {
        void call(Object client) throws Exception;
    }

    /** True when calls go through the connected client object, that is the analytics library is in the app. */
    public static boolean usesProxy(Context context) {
        return isReady(context);
    }

    /** Runs call on the connected client, if any; a failure drops the client. */
    public final void invokeProxy(ProxyCall call, String method) {
        Object client = this.instanceRef.get();
        if (client == null) {
            return;
        }
        try {
            call.call(client);
            recordResult(method, true);
        } catch (Exception e) {
            recordResult(method, false);
        }
    }

    /** Calls the client's method of that name with the ad unit id, if a client is connected. */
    public final void dispatch(Context context, String adUnitId, String method) {
        Object client = this.instanceRef.get();
        if (client == null || !isAvailable(context)) {
            return;
        }
        try {
            client.getClass().getMethod(method, String.class).invoke(client, adUnitId);
            recordResult(method, true);
        } catch (Exception e) {
            recordResult(method, false);
        }
    }
}
