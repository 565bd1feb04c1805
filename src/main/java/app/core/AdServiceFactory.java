package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * One factory class builds three different objects, chosen by variant. The meaning and expected
 * type of each provider depend on variant, so the casts in get only hold for the matching wiring.
 */
public final class AdServiceFactory implements TypedSupplier {
  public final ValueProvider firstProvider;
  public final ValueProvider secondProvider;
  public final ValueProvider sixthProvider;
  public final ValueProvider fourthProvider;
  public final ValueProvider fifthProvider;
  public final ValueProvider thirdProvider;
  public final int variant;

  /**
   * firstProvider is taken as a TypedSupplier but stored as a ValueProvider. Case 0 later casts it
   * back to ContextProvider.
   */
  public AdServiceFactory(TypedSupplier firstProvider, ValueProvider secondProvider, ValueProvider thirdProvider, ValueProvider fourthProvider, ValueProvider fifthProvider, ValueProvider sixthProvider, int variant) {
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
    // Any variant other than 0 or 1 falls through to the AdTask branch. It does not fail.
    switch (this.variant) {
      case 0: {
        Context context = ((ContextProvider)this.firstProvider).getContext();
        PatternMatcher matcher = (PatternMatcher)this.secondProvider.get();
        AdCache cache = (AdCache)this.thirdProvider.get();
        // Reads the held value directly rather than through get(). The next line throws if that
        // value is null, so construction stops before an ImpressionReporter gets a null KeyState.
        KeyState keyState = (KeyState)((HeldValueSupplier)this.fourthProvider).holder.value;
        NullChecks.requireNonNullProvides(keyState);
        return new ImpressionReporter(context, matcher, cache, keyState, ((ResultProvider)this.fifthProvider).getTypedValue(), (AdSettings)this.sixthProvider.get());
      }
      case 1:
        // firstProvider is not used in this branch. The executor comes from the shared cached pool
        // and is checked for null first.
        AdFormat2 executor = ThreadPools.cachedExecutor;
        NullChecks.requireNonNullProvides(executor);
        return new AdLoaderProvider(executor, (ScheduledExecutorService)this.secondProvider.get(), (String)this.thirdProvider.get(), (Context)this.fourthProvider.get(), ((LazyResultSupplier)this.fifthProvider).getResult(), (AppComponent)this.sixthProvider.get());
      default:
        return new AdTask((AppComponent)this.firstProvider.get(), (Context)this.secondProvider.get(), (String)this.thirdProvider.get(), (RequestFactory)this.fourthProvider.get(), (DelegatingAdListener)this.fifthProvider.get(), ((DataProvider)this.sixthProvider).getData());
    }
  }
}
