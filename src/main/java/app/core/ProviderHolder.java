package app.core;

import android.content.Context;

public final class ProviderHolder {
  public final ValueProvider2 firstProvider;
  public final ValueProvider2 secondProvider;
  public final ValueProvider2 thirdProvider;
  public final ValueProvider2 fourthProvider;
  public final ValueProvider2 fifthProvider;

  public ProviderHolder(AppComponent appComponent, Context context, String partnerToken) {
    ValueSupplier contextInstance = ValueSupplier.of(context);

    ValueProvider2 schedulers = appComponent.loaderProvider;
    ValueProvider2 flags = appComponent.policyProvider;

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

    fifthProvider =
        Providers.wrap(
            new TaskProvider(
                ValueSupplier.ofNullable(partnerToken),
                thirdProvider,
                contextInstance,
                firstProvider,
                secondProvider,
                appComponent.dataProvider));
  }
}
