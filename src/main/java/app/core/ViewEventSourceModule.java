package app.core;

/**
 * The screen's view-event listener set, built from the bindings the set factory collects. The
 * graph builds it with a single kind, kept as given.
 */
public final class ViewEventSourceModule implements Provider2 {
    public final SetFactory setSource;
    public final int kind;

    public ViewEventSourceModule(SetFactory setSource, int kind) {
        this.setSource = setSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new TagSetBase(this.setSource.get());
    }
}
