/*
 * Wires a chain of providers from an AppComponent, a context and a partner token, each wrapped
 * with Providers.wrap, and exposes the last of them through get. Later providers take earlier ones
 * as inputs, so the fields must be assigned in the order shown. The first and second providers
 * feed the third, fourth and fifth.
 */
package app.core;

import android.content.Context;

public final class ProviderHolder implements ValueProvider2 {
  public final Provider2 firstProvider;
  public final Provider2 secondProvider;
  public final ValueProvider2 thirdProvider;
  public final ValueProvider2 fourthProvider;
  public final ValueProvider2 fifthProvider;
  /** The component's product, as the graphs read it: the fifth provider. */
  public final ValueProvider2 provider;
  /** The remote ad service the component builds (the fifth provider's product). */
  public final ValueProvider2 remoteServiceProvider;

  public ProviderHolder(AppComponent appComponent, Context context, String partnerToken) {
    // The context is wrapped as a provider so it can be passed wherever providers are expected.
    InstanceProvider contextInstance = InstanceProvider.of(context);

    ValueProvider2 schedulers = appComponent.loaderProvider;
    ValueProvider2 flags = appComponent.policyProvider;

    // Not wrapped and not kept as a field; only the third provider receives it.
    RewardedAdFactory adsProvider =
        new RewardedAdFactory(contextInstance, schedulers, flags);

    firstProvider =
        Providers.wrap(new EpProviderFactory(schedulers));

    secondProvider = Providers.wrap(ProviderSources.INSTANCE);

    thirdProvider =
        Providers.wrap(
            new ServiceSupplier3(
                contextInstance,
                appComponent.handlerProvider,
                appComponent.storageSupplier,
                adsProvider,
                firstProvider,
                secondProvider));

    fourthProvider =
        Providers.wrap(
            new ProviderCombiner(thirdProvider, firstProvider, secondProvider, 2));

    // The partner token may be null, and ofNullable carries it either way.
    fifthProvider =
        Providers.wrap(
            new TaskProvider(
                ValueSupplier.ofNullable(partnerToken),
                thirdProvider,
                contextInstance,
                firstProvider,
                secondProvider,
                appComponent.dataProvider));
    provider = fifthProvider;
    remoteServiceProvider = fifthProvider;
  }

  /** The component's product, built once. */
  @Override
  public final Object get() {
    return provider.get();
  }
}
