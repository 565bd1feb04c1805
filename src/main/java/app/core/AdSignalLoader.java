package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What an interstitial's web render step (ChainedTask kind 0) reads: the factory of the ad's web
 * view, the request it was made for, the source of the ad's component graphs, the SDK version, the
 * executor the page load continues on, and the volume state the overlay is shown with when video
 * is enabled.
 */
public final class AdSignalLoader {
    public final Context context;
    public final Executor executor;
    public final PlayerFactory scheduler;
    public final ConnectionInfo signalsPool;
    public final Settings2 signalConfig;
    public final SdkVersionInfo sdkVersion;
    public final boolean flagEnabled;
    public final Listener3 pingSender;

    public AdSignalLoader(Context context, Executor executor, PlayerFactory scheduler, ConnectionInfo signalsPool,
            Settings2 signalConfig, SdkVersionInfo sdkVersion, boolean flagEnabled, Listener3 pingSender) {
        this.context = context;
        this.executor = executor;
        this.scheduler = scheduler;
        this.signalsPool = signalsPool;
        this.signalConfig = signalConfig;
        this.sdkVersion = sdkVersion;
        this.flagEnabled = flagEnabled;
        this.pingSender = pingSender;
    }
}
