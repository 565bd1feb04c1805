/*
 * Holds eight service references as public final fields that are set once in the constructor and
 * never reassigned. The class has no behaviour of its own, so readers take each service straight
 * from its field.
 */
package app.core;

/** Class that keeps track of all the injectable services that the SDK has. */
public final class AdServices {

  public final KeyState clock;
  public final RequestSpec pingSender;
  public final SetWrapper cookieStore;
  public final TagSetHolder adStorage;
  public final ParentAttachable deviceInfo;
  public final AdInfo2 scheduler;
  public final CompositeListener eventLog;
  public final ConfigStore configStore;

  /**
   * Stores each argument as given with no null check, so a null argument only surfaces when some
   * reader uses that field.
   */
  public AdServices(
      KeyState clock,
      RequestSpec pingSender,
      SetWrapper cookieStore,
      TagSetHolder adStorage,
      ParentAttachable deviceInfo,
      AdInfo2 scheduler,
      CompositeListener eventLog,
      ConfigStore configStore) {
    this.clock = clock;
    this.pingSender = pingSender;
    this.cookieStore = cookieStore;
    this.adStorage = adStorage;
    this.deviceInfo = deviceInfo;
    this.scheduler = scheduler;
    this.eventLog = eventLog;
    this.configStore = configStore;
  }
}
