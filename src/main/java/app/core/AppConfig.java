package app.core;

import androidx.collection.SimpleArrayMap;

public final class AppConfig {

    public final RemoteAdCallback2 secondaryConfig;
    public final RemoteCallback5 tertiaryConfig;
    public final GeneratedMessage primaryConfig;
    public final RemoteCallback4 quaternaryConfig;
    public final RemoteNativeAdService fallbackConfig;
    public final SimpleArrayMap listA;
    public final SimpleArrayMap listB;

    /**
     * DEFAULT is built once from a freshly constructed ServiceComponentProvider.
     */
    public static final AppConfig DEFAULT = new AppConfig(new ServiceComponentProvider());

    /**
     * Each field is cast from the matching provider field, so a provider field of another type
     * throws ClassCastException here. listA and listB are new SimpleArrayMap objects constructed
     * from the provider's registries.
     */
    public AppConfig(ServiceComponentProvider serviceComponentProvider) {
        this.primaryConfig = (GeneratedMessage) serviceComponentProvider.appProvider;
        this.secondaryConfig = (RemoteAdCallback2) serviceComponentProvider.analyticsProvider;
        this.tertiaryConfig = (RemoteCallback5) serviceComponentProvider.flagsProvider;
        this.listA = new SimpleArrayMap<>((SimpleArrayMap) serviceComponentProvider.listenerRegistry);
        this.listB = new SimpleArrayMap<>((SimpleArrayMap) serviceComponentProvider.sessionRegistry);
        this.quaternaryConfig = (RemoteCallback4) serviceComponentProvider.loggerProvider;
        this.fallbackConfig = (RemoteNativeAdService) serviceComponentProvider.settingsProvider;
    }
}
