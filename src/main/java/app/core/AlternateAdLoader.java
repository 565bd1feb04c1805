/*
 * Bundles the seven collaborators a first-party ad load uses and exposes them as public final
 * fields. It has no behaviour of its own.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The first-party renderer's loader: what it renders with, kept as given.
 */
public final class AlternateAdLoader {
    public final Context context;
    public final SdkVersionInfo versionInfo;
    public final ConnectionInfo snapshot;
    public final Executor executor;
    public final AdLoadHelper loadHelper;
    public final PlayerFactory playerFactory;
    public final Listener3 listener;

    /**
     * Stores each argument as passed, with no null checks.
     */
    public AlternateAdLoader(Context context, SdkVersionInfo versionInfo, ConnectionInfo snapshot, Executor executor,
                             AdLoadHelper loadHelper, PlayerFactory playerFactory, Listener3 listener) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.snapshot = snapshot;
        this.executor = executor;
        this.loadHelper = loadHelper;
        this.playerFactory = playerFactory;
        this.listener = listener;
    }
}
