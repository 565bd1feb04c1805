/*
 * Runs one of three jobs chosen by kind, casting the given ResultSource to the type that job
 * needs. Kind 0 builds a SignalPayload from the session's cached JSON token, its enabled flag and
 * the shared AdManager's linked state. Kind 1 collects app and device facts into a SignalInfo. Any
 * other kind wraps a TaskBatch's task list in an ExperimentIdsWriter.
 */
package app.core;

import ads.client.Components;

import android.content.pm.ApplicationInfo;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.List;
import java.util.concurrent.Callable;

public final class SignalCallable implements Callable {
    public final int kind;
    public final ResultSource source;

    public SignalCallable(ResultSource supplier, int i) {
        this.kind = i;
        this.source = supplier;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                SignalState store = (SignalState) this.source;
                SessionData authData = store.session;
                String cachedToken;
                // The expiry check and the reset below run under the SessionData lock, so no other
                // block that locks the same object can interleave with them.
                synchronized (authData) {
                    ConfigFlag flag = AdConstants.trackerKey;
                    // The cached JSON is used only when the flag is on and the session is active.
                    // Otherwise the token is empty and the cache is left untouched.
                    if ((Boolean) Components.instance.thirdHelper.get(flag) && authData.isActive()) {
                        long expiresAt = authData.expiresAt;
                        app.core2.ServiceLocator.INSTANCE.displayInfo.getClass();
                        // expiry is stored in seconds
                        if (expiresAt < System.currentTimeMillis() / 1000L) {
                            // An expired entry is reset to an empty object with expiresAt set to
                            // Long.MAX_VALUE. Later calls then take the else branch and return an
                            // empty token until new values are stored. For example, expiresAt 1000
                            // with the clock at 1001 seconds triggers the reset.
                            authData.cachedJson = "{}";
                            authData.expiresAt = Long.MAX_VALUE;
                            cachedToken = "";
                        } else {
                            // A stored empty JSON object is reported as an empty token as well.
                            cachedToken = authData.cachedJson.equals("{}") ? "" : authData.cachedJson;
                        }
                    } else {
                        cachedToken = "";
                    }
                }
                SessionData authData2 = store.session;
                boolean enabled;
                // enabled is read in a separate locked section, so it can reflect a later state
                // than the one seen when the token was read.
                synchronized (authData2) {
                    enabled = authData2.enabled;
                }
                app.ads.AdManager initState = app.core2.ServiceLocator.INSTANCE.session;
                boolean initialized;
                synchronized (initState.lock) {
                    initialized = initState.linked;
                }
                return new SignalPayload(cachedToken, enabled, initialized);
            }
            case 1: {
                AdLoader2 request = (AdLoader2) this.source;
                boolean enabled = com.google.android.gms.common.wrappers.Wrappers.packageManager(request.context).isCallerInstantApp();
                app.ads.MainHandler mainHandler = app.core2.ServiceLocator.INSTANCE.network;
                boolean isDebugBuild = app.ads.MainHandler.check(request.context);
                String adUnitId = request.config.versionString;
                int uid = android.os.Process.myUid();
                // root or system uid
                boolean isSystemUid = uid == 0 || uid == 1000;
                ApplicationInfo applicationInfo = request.context.getApplicationInfo();
                // A null ApplicationInfo reports a target SDK of 0.
                int targetSdkVersion = applicationInfo == null ? 0 : applicationInfo.targetSdkVersion;
                // Both the remote and the local versions of the ads dynamite module are reported.
                int remoteVersion = DynamiteModule.getRemoteVersion(request.context, "com.google.android.gms.ads.dynamite");
                int localVersion = DynamiteModule.getLocalVersion(request.context, "com.google.android.gms.ads.dynamite");
                return new SignalInfo(enabled, isDebugBuild, adUnitId, isSystemUid, targetSdkVersion, remoteVersion, localVersion);
            }
            default: {
                List tasks = ((TaskBatch) this.source).tasks;
                return new ExperimentIdsWriter(tasks);
            }
        }
    }
}
