package app.core;

import android.content.Context;

import app.ads.AdSettingsStore;

/**
 * What the signals are collected from: the application context, the stored ad settings and the
 * app instance id provider.
 */
public final class SignalsCollector {
    public final Context context;
    public final AdSettingsStore settings;
    public final InstanceIdProvider instanceIdProvider;

    public SignalsCollector(Context context, AdSettingsStore settings, InstanceIdProvider instanceIdProvider) {
        this.context = context;
        this.settings = settings;
        this.instanceIdProvider = instanceIdProvider;
    }
}
