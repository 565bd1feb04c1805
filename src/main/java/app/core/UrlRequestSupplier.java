/*
 * Each get call pulls fresh values from five providers and assembles a new AdInfo2. The result,
 * name and media providers are cast to concrete types, so a provider of any other type fails with
 * ClassCastException at get, not at construction.
 */
package app.core;

/** Supplies a {@link AdInfo2} built from the injected providers. */
public final class UrlRequestSupplier implements TypedSupplier {
  public final ValueProvider2 resultProvider;
  public final ValueProvider2 nameProvider;

  public final ValueProvider2 logConfigProvider;
  public final ValueProvider2 mediaProvider;
  public final ValueProvider2 adUnitProvider;

  public UrlRequestSupplier(
      ValueProvider2 resultProvider,
      NameProvider nameProvider,
      ValueProvider2 logConfigProvider,
      ValueProvider2 mediaProvider,
      ValueProvider2 adUnitProvider) {
    this.resultProvider = resultProvider;
    // Stored as a ValueProvider2 but always a NameProvider, which get casts back to.
    this.nameProvider = nameProvider;

    this.logConfigProvider = logConfigProvider;
    this.mediaProvider = mediaProvider;
    this.adUnitProvider = adUnitProvider;
  }

  @Override
  public final AdInfo2 get() {
    RequestSpec requestSpec = ((ResultProvider) resultProvider).getTypedValue();
    // Reads the listener of the name provider's source directly instead of calling get, then casts
    // it to String.
    String adBuilder = (String) ((NameProvider) nameProvider).source.listener;

    RequestTracker2 logConfig = (RequestTracker2) logConfigProvider.get();
    MediaDescription adWebViewFactoryManager = ((RequestSupplier) mediaProvider).get();
    String adUnitId = (String) adUnitProvider.get();
    return new AdInfo2(requestSpec, adBuilder, logConfig, adWebViewFactoryManager, adUnitId);
  }
}
