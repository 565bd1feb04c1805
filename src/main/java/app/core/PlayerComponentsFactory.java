/*
 * Supplies a new CallbackForwarder3 on every get() call, built from the current values of eleven
 * providers. Each provider is queried once per call, in field order, before the forwarder is
 * constructed. Each value is then cast to the type the forwarder expects in that position.
 */
package app.core;

public final class PlayerComponentsFactory implements TypedSupplier {

  public final ValueProvider2 trackProvider;
  public final ValueProvider2 clockProvider;
  public final ValueProvider2 codecProvider;
  public final ValueProvider2 surfaceProvider;
  public final ValueProvider2 audioProvider;
  public final ValueProvider2 textProvider;
  public final ValueProvider2 cueProvider;
  public final ValueProvider2 metaProvider;
  public final ValueProvider2 timelineProvider;
  public final ValueProvider2 rendererProvider;
  public final ValueProvider2 dataProvider;

  /**
   * All eleven parameters share the type ValueProvider2, so swapping two arguments still compiles.
   * The mistake only shows up as a ClassCastException when get() runs.
   */
  public PlayerComponentsFactory(
      ValueProvider2 trackProvider,
      ValueProvider2 clockProvider,
      ValueProvider2 codecProvider,
      ValueProvider2 surfaceProvider,
      ValueProvider2 audioProvider,
      ValueProvider2 textProvider,
      ValueProvider2 cueProvider,
      ValueProvider2 metaProvider,
      ValueProvider2 timelineProvider,
      ValueProvider2 rendererProvider,
      ValueProvider2 dataProvider) {
    this.trackProvider = trackProvider;
    this.clockProvider = clockProvider;
    this.codecProvider = codecProvider;
    this.surfaceProvider = surfaceProvider;
    this.audioProvider = audioProvider;
    this.textProvider = textProvider;
    this.cueProvider = cueProvider;
    this.metaProvider = metaProvider;
    this.timelineProvider = timelineProvider;
    this.rendererProvider = rendererProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public final Object get() {

    Object obj = this.trackProvider.get();

    Object obj2 = clockProvider.get();

    Object obj3 = codecProvider.get();

    Object obj4 = surfaceProvider.get();

    Object obj5 = audioProvider.get();

    Object obj6 = textProvider.get();

    Object obj7 = cueProvider.get();

    Object obj8 = metaProvider.get();

    Object obj9 = timelineProvider.get();

    Object obj10 = rendererProvider.get();

    Object obj11 = dataProvider.get();

    // Position matters: trackProvider's value must be a SetListenerSet and dataProvider's a
    // ScheduledAdTask, with the fields in between following declaration order.
    return new CallbackForwarder3((SetListenerSet) obj,
        (SecondaryReadyListenerSet) obj2,
        (PrimaryListenerSet) obj3,
        (ReadyListenerSet) obj4,
        (TagSetHolder) obj5,
        (ListenerSetHolder) obj6,
        (ReadyNotifier) obj7,
        (GuardedFlagSet) obj8,
        (ObserverSetBase) obj9,
        (ObservableSet) obj10,
        (ScheduledAdTask) obj11);
  }
}
