package app.core;

import app.registry.Registry;

public final class ServiceComponentProvider implements ComponentBuilder {
  public Object listenerRegistry;

  public Object sessionRegistry;

  public Object loggerProvider;
  public Object settingsProvider;
  public Object appProvider;
  public Object analyticsProvider;
  public Object flagsProvider;

  public ServiceComponentProvider() {
    listenerRegistry = new Registry<>();
    sessionRegistry = new Registry<>();
  }

  public ServiceComponentProvider(AppComponent appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public final ComponentBuilder setAnalyticsProvider(AnalyticsProvider analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    return this;
  }

  @Override
  public final ComponentBuilder setFlagsProvider(FlagsProvider flagsProvider) {
    this.flagsProvider = flagsProvider;
    return this;
  }

  @Override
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
        (AnalyticsProvider) analyticsProvider,
        (FlagsProvider) flagsProvider);
  }
}
