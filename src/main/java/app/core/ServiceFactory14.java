/*
 * The get() method switches on kind. Kind 0 wraps a SetFactory's set in an ObserverSetBase. Kind 1
 * wraps a ResultProvider's RequestSpec in an ImpressionConfig. Kind 2 wraps the source's value in
 * a TrackerWrapper. Any other kind ignores the source and wraps the cached executor in an
 * AdFormatWrapper. The source must be the type its kind casts to, or get() throws
 * ClassCastException.
 */
package app.core;

import java.util.Set;

/** Creates one of several objects from a source; {@code kind} selects which. */
public final class ServiceFactory14 implements TypedSupplier<Object> {
  public final ValueProvider2 source;
  public final int kind;

  public ServiceFactory14(ValueProvider2 source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    // Every call builds a new object, and nothing is cached between calls.
    switch (kind) {
      case 0:
        return buildFromSetSource();
      case 1:
        return buildFromResultProvider();
      case 2:
        return buildTrackerWrapper();
      default:
        return buildWithCachedExecutor();
    }
  }

  private Object buildFromSetSource() {
    Set set = ((SetFactory) source).get();
    return new ObserverSetBase(set);
  }

  private Object buildFromResultProvider() {
    RequestSpec response = ((ResultProvider) source).getTypedValue();
    return new ImpressionConfig(response);
  }

  private Object buildTrackerWrapper() {
    Tracker tracker = (Tracker) source.get();
    return new TrackerWrapper(tracker);
  }

  private Object buildWithCachedExecutor() {
    AdFormat2 executor = ThreadPools.cachedExecutor;
    CsiUtils.requireNonNullProvides(executor);
    return new AdFormatWrapper(executor);
  }
}
