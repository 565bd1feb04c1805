/*
 * Collects the parts of a RendererComponent3 and builds it. build checks the logger, settings,
 * listener and session fields through Checks.checkSet and adds fresh CodecUtil, HashUtil, HpkeUtil
 * and KeyResolver instances. The analytics and flags providers are passed through without a check.
 */
package app.core;

import androidx.collection.SimpleArrayMap;

public final class ServiceComponentProvider {
  public Object listenerRegistry;

  public Object sessionRegistry;

  public Object loggerProvider;
  public Object settingsProvider;
  public Object appProvider;
  public Object analyticsProvider;
  public Object flagsProvider;

  public ServiceComponentProvider() {
    // Only the no-argument constructor seeds the two registries; the AppComponent constructor sets
    // appProvider alone.
    listenerRegistry = new SimpleArrayMap<>();
    sessionRegistry = new SimpleArrayMap<>();
  }

  public ServiceComponentProvider(AppComponent appProvider) {
    this.appProvider = appProvider;
  }

  public final ServiceComponentProvider setAnalyticsProvider(ConfigHolder analyticsProvider) {
    // Setters return this, so calls can be chained before build.
    this.analyticsProvider = analyticsProvider;
    return this;
  }

  public final ServiceComponentProvider setFlagsProvider(ImageLoader flagsProvider) {
    this.flagsProvider = flagsProvider;
    return this;
  }

  public final RendererComponent3 build() {
    Checks.checkSet((SignalConfig) loggerProvider, SignalConfig.class);
    Checks.checkSet((AdRequestParams2) settingsProvider, AdRequestParams2.class);
    Checks.checkSet((EventBus) listenerRegistry, EventBus.class);
    Checks.checkSet((ObjectHolder) sessionRegistry, ObjectHolder.class);

    return new RendererComponent3(
        (AppComponent) appProvider,
        (ObjectHolder) sessionRegistry,
        (EventBus) listenerRegistry,
        new CodecUtil(),
        new HashUtil(),
        new HpkeUtil(),
        new KeyResolver(),
        (SignalConfig) loggerProvider,
        (AdRequestParams2) settingsProvider,
        (ConfigHolder) analyticsProvider,
        (ImageLoader) flagsProvider);
  }
}
