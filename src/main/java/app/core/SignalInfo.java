package app.core;

import android.os.Bundle;

/**
 * App and module signal: whether the app runs as an instant app, whether it is a debug build, the
 * SDK version, whether it runs as root or system, its target SDK, and the remote and local
 * versions of the ads module, written into the request's bundle.
 */
public final class SignalInfo implements ResultCallback {
    public final boolean instantApp;
    public final boolean debugBuild;
    public final String version;
    public final boolean systemUid;
    public final int targetSdkVersion;
    public final int remoteVersion;
    public final int localVersion;

    public SignalInfo(boolean instantApp, boolean debugBuild, String version, boolean systemUid,
            int targetSdkVersion, int remoteVersion, int localVersion) {
        this.instantApp = instantApp;
        this.debugBuild = debugBuild;
        this.version = version;
        this.systemUid = systemUid;
        this.targetSdkVersion = targetSdkVersion;
        this.remoteVersion = remoteVersion;
        this.localVersion = localVersion;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putBoolean("instant_app", this.instantApp);
        bundle.putBoolean("debug_build", this.debugBuild);
        bundle.putString("sdk_version", this.version);
        bundle.putBoolean("system_uid", this.systemUid);
        bundle.putInt("target_sdk", this.targetSdkVersion);
        bundle.putInt("remote_module_version", this.remoteVersion);
        bundle.putInt("local_module_version", this.localVersion);
    }
}
