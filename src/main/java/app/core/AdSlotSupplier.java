/*
 * Builds a new AdRequest on each get(), pairing the settings fetched from the provider with the
 * shared cached executor.
 */
package app.core;

/** Creates an AdRequest from the provided settings and the cached executor. **/
public final class AdSlotSupplier implements TypedSupplier<AdRequest> {
  public final ValueProvider2<AdSettingHolder> settingsProvider;

  public AdSlotSupplier(ValueProvider2<AdSettingHolder> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final AdRequest get() {
    AdSettingHolder settings = settingsProvider.get();
    AdFormat2 executor = ThreadPools.cachedExecutor;
    // The cached pool is checked for null before it reaches AdRequest.
    Preconditions.requireNonNullProvides(executor);
    return new AdRequest(settings, executor);
  }
}
