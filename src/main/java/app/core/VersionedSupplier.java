package app.core;

/**
 * Supplies an {@link AdRequest} built from the source's value and the main executor; {@code kind}
 * selects the type of the source's value.
 */
public final class VersionedSupplier implements TypedSupplier<AdRequest> {

  public final Object argument;
  public final ValueProvider2 source;
  public final int kind;

  public VersionedSupplier(Object argument, ValueProvider2 source, int kind) {
    this.kind = kind;
    this.argument = argument;
    this.source = source;
  }

  @Override
  public final AdRequest get() {
    // Only kind 0 expects a ContentState. Every other kind, negatives included, expects the source
    // to yield a ShownStateController.
    switch (kind) {
      case 0:
        return buildFromContentState();
      default:
        return buildFromShownState();
    }
  }

  private AdRequest buildFromContentState() {
    ContentState contentState = (ContentState) source.get();

    // Both paths use the main executor, so only the state type differs.
    return new AdRequest(contentState, ThreadPools.mainExecutor);
  }

  private AdRequest buildFromShownState() {
    ShownStateController state = (ShownStateController) source.get();

    return new AdRequest(state, ThreadPools.mainExecutor);
  }
}
