/*
 * Creates one of three objects from two providers, chosen by the kind fixed at construction. The
 * constructor stores its first provider as source and its second as provider.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ProviderFactory6 implements FactorySource {
  public final int kind;

  public final ValueProvider2 source;

  public final ValueProvider2 provider;

  public ProviderFactory6(ValueProvider2 provider, ValueProvider2 implProvider, int i) {
    this.kind = i;
    this.source = provider;
    this.provider = implProvider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          String str = (String) this.provider.get();
          boolean booleanValue =
              ((Boolean) Flags.RECORD_EVENTS_FLAG.getValue()).booleanValue();
          // Kind 0 reads only provider, as a String, and picks OdaUrlPinger when the events flag
          // is true, otherwise PingRecord.
          return booleanValue ? new OdaUrlPinger(str) : new PingRecord(str);
        }
      case 1:
        {
          CompositeListener eventListener = (CompositeListener) this.source.get();
          Executor executor = (Executor) this.provider.get();
          return new AdRequest(eventListener, executor);
        }
      default:
        {
          // Every other kind ignores provider and pairs the value from source with the shared
          // cached executor, after a null check.
          AdFormat2 activityScreen = (AdFormat2) this.source.get();
          AdFormat2 executor = ThreadPools.cachedExecutor;
          CsiUtils.requireNonNullProvides(executor);
          return new AdRequest(activityScreen, executor);
        }
    }
  }
}
