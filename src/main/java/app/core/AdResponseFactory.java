package app.core;

/**
 * Creates instances of {@link AdSignalTask}.
 */
public final class AdResponseFactory implements TypedSupplier<AdSignalTask> {
  
  public final ValueProvider2 configSupplier;
  public final ValueProvider2 adSupplier;
  public final ValueProvider2 signalsSupplier;
  public final ValueProvider2 timeSupplier;
  public final ValueProvider2 logSupplier;
  public final ValueProvider2 contextSupplier;

  /**
   * contextSupplier and adSupplier are taken as the types that get() casts them back to.
   * configSupplier must be a LazyResultSupplier.
   */
  public AdResponseFactory(
      ContextProvider contextSupplier,
      ValueProvider2 configSupplier,
      DataProvider adSupplier,
      ValueProvider2 signalsSupplier,
      ValueProvider2 timeSupplier2,
      ValueProvider2 logSupplier) {
    this.contextSupplier = contextSupplier;
    this.configSupplier = configSupplier;
    this.adSupplier = adSupplier;
    this.signalsSupplier = signalsSupplier;
    this.timeSupplier = timeSupplier2;
    this.logSupplier = logSupplier;
  }
  
  /**
   * <p>Call {@link AdSignalTask} constructor.
   */
  @Override
  public AdSignalTask get() {
    // Every supplier is queried anew on each call, so each task gets fresh values. The argument
    // order follows the AdSignalTask constructor.
    return new AdSignalTask(
        ((ContextProvider) contextSupplier).getContext(),
        ((LazyResultSupplier) configSupplier).getResult(),
        ((DataProvider) adSupplier).getInfo(),
        (app.ads.AdSharedPreferenceManager) signalsSupplier.get(),
        (AdInitializer) timeSupplier.get(),
        (Scheduler) logSupplier.get());
  }
}
