/*
 * Builds a base loader and passes its loadTarget to observer.delegate.
 */
package app.core;

@Deprecated
public final class LegacyAdLoader extends BaseAdLoader
{
  public LegacyAdLoader(AdFormat2 executor, PingRecord pingRecord, LoaderObserver observer, LoaderConfig config) {
    super(executor, pingRecord, config);
    observer.delegate(loadTarget);
  }
}
