/*
 * Lazily builds one StatsCollector and keeps it in the shared SignalConfig's settingsInfo field,
 * so later get() calls on any provider sharing that SignalConfig return the same collector. The
 * four dependency providers are resolved on every call, even when the collector already exists.
 */
package app.core;

public final class CachedSingletonProvider implements TypedSupplier {
   public final SignalConfig cache;
   public final ValueProvider2 sourceProvider;
   public final ValueProvider2 loaderProvider;
   public final ValueProvider2 sessionProvider;
   public final ValueProvider2 configProvider;

   @Override
   public final Object get() {
      // The providers are read before the cache check, so their get() calls run each time.
      SignalConfig c = this.cache;
      Clock clock = (Clock) this.sourceProvider.get();
      LogSink loader = (LogSink) this.loaderProvider.get();
      RequestTracker2 logConfig = (RequestTracker2) (this.sessionProvider).get();
      ResourceLoader metricsMonitor = (ResourceLoader) (this.configProvider).get();

      // The collector is built only while settingsInfo is null; later calls reuse the stored one
      // and ignore the freshly resolved dependencies.
      if (c.settingsInfo == null) {
         c.settingsInfo = new StatsCollector(clock, loader, logConfig, metricsMonitor);
      }

      StatsCollector statsCollector = c.settingsInfo;
      CsiUtils.requireNonNullProvides(statsCollector);
      return statsCollector;
   }

   public CachedSingletonProvider(SignalConfig cache, ValueProvider2 sourceProvider, ValueProvider2 loaderProvider, ValueProvider2 sessionProvider, ValueProvider2 configProvider) {
      this.cache = cache;
      this.sourceProvider = sourceProvider;
      this.loaderProvider = loaderProvider;
      this.sessionProvider = sessionProvider;
      this.configProvider = configProvider;
   }
}
