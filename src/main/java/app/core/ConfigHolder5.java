/*
 * Holds three collaborators passed to the constructor in final fields and has no behavior of its
 * own.
 */
package app.core;

public final class ConfigHolder5 {

    public final CompositeSource storage;
    public final SignalHandler settings;
    public final CallbackForwarder2 timer;

    public ConfigHolder5(MaskingSource settingsCache, SignalHandler apkUpdateManager, CallbackForwarder2 mainThreadDispatcher) {
        this.storage = settingsCache;
        this.settings = apkUpdateManager;
        this.timer = mainThreadDispatcher;
    }
}
