/*
 * Builds a new object on every get() call, picked by the variant fixed at construction: an
 * ImpressionReporter for 0, an AdScheduler for 1, and an AdTask for any other value. The six
 * providers are positional inputs whose meaning depends on the variant. Some are cast to a
 * concrete provider type and read through that type's own accessor instead of get(). Nothing is
 * cached, so each call asks the providers again.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AdServiceFactory implements TypedSupplier {
  public final ValueProvider2 firstProvider;
  public final ValueProvider2 secondProvider;
  public final ValueProvider2 sixthProvider;
  public final ValueProvider2 fourthProvider;
  public final ValueProvider2 fifthProvider;
  public final ValueProvider2 thirdProvider;
  /**
   * Selects the product in get(). Only 0 and 1 have their own cases, and every other value falls
   * to the AdTask branch.
   */
  public final int variant;

  /**
   * firstProvider is taken as a TypedSupplier but stored as a ValueProvider2. Case 0 later casts it
   * back to ContextProvider.
   */
  public AdServiceFactory(TypedSupplier firstProvider, ValueProvider2 secondProvider, ValueProvider2 thirdProvider, ValueProvider2 fourthProvider, ValueProvider2 fifthProvider, ValueProvider2 sixthProvider, int variant) {
    this.variant = variant;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  @Override
  public final Object get() {
    switch (this.variant) {
      case 0: {
        Context context = ((ContextProvider)this.firstProvider).getContext();
        PatternMatcher matcher = (PatternMatcher)this.secondProvider.get();
        AdCache cache = (AdCache)this.thirdProvider.get();
        // Reads the held value directly rather than through get(). The next line throws if that
        // value is null, so construction stops before an ImpressionReporter gets a null KeyState.
        KeyState keyState = (KeyState)((ParamSourceFactory)this.fourthProvider).holder.value;
        Checks.requireNonNullProvides(keyState);
        return new ImpressionReporter(context, matcher, cache, keyState, ((ResultProvider)this.fifthProvider).getTypedValue(), (AdSettings)this.sixthProvider.get());
      }
      case 1:
        // Case 1 never reads firstProvider. The executor comes from a shared static field and is
        // null-checked before the scheduler is built.
        AdFormat2 executor = ThreadPools.cachedExecutor;
        Checks.requireNonNullProvides(executor);
        return new AdScheduler(executor, (ScheduledExecutorService)this.secondProvider.get(), (String)this.thirdProvider.get(), (Context)this.fourthProvider.get(), ((LazyResultSupplier)this.fifthProvider).getResult(), (AppComponent)this.sixthProvider.get());
      default:
        // In the default case all six providers are read in order. The sixth is cast to
        // DataProvider and read through getData() rather than get().
        return new AdTask((AppComponent)this.firstProvider.get(), (Context)this.secondProvider.get(), (String)this.thirdProvider.get(), (RequestFactory)this.fourthProvider.get(), (DelegatingAdListener)this.fifthProvider.get(), ((DataProvider)this.sixthProvider).getData());
    }
  }
}
