package app.core;

@Deprecated
public final class LegacyAdLoader extends BaseAdLoader
{
  public LegacyAdLoader(AdExecutor executor, PingRecord pingRecord, LoaderObserver observer, LoaderConfig config) {
    super(executor, pingRecord, config);
    observer.delegate(loadTarget);
  }
}
