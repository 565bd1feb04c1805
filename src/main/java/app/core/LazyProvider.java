/*
 * Caches a single value from a delegate provider: the first get calls the delegate, stores the
 * result and drops the delegate, and later calls return the stored value. wrap returns providers
 * that are already LazyProvider or LazyWrapper unchanged, so they are not wrapped twice.
 */
package app.core;

/**
 * Memoizes a {@link ValueProvider2}. Releases the delegate provider after the value is retrieved.
 */
public final class LazyProvider implements TypedSupplier {
  public volatile ValueProvider2 provider;

  /**
   * The sentinel tells "not fetched yet" apart from a real null, so a delegate that returns null
   * is cached too.
   */
  public static final Object UNSET_SENTINEL = new Object();

  public volatile Object value = UNSET_SENTINEL;

  public static ValueProvider2 wrap(TypedSupplier provider) {
    return (provider instanceof LazyProvider) || (provider instanceof LazyWrapper)
        ? provider
        : new LazyProvider(provider);
  }

  public LazyProvider(TypedSupplier provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Object result = value;
    if (result == UNSET_SENTINEL) {
      ValueProvider2 localProvider = provider;
      // Once the delegate has been released, the value field is read again instead of calling
      // anything.
      if (localProvider == null) {
        result = value;
      } else {
        result = localProvider.get();
        value = result;
        provider = null;
      }
    }
    return result;
  }
}
