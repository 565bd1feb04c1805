package app.core;

/**
 * Binding of the renderer graphs over timelineList, valueSignalProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ModuleHolder implements Provider2 {
    public final SetFactory timelineList;
    public final Provider2 valueSignalProvider;
    public final int kind;

    public ModuleHolder(SetFactory timelineList, Provider2 valueSignalProvider, int kind) {
        this.timelineList = timelineList;
        this.valueSignalProvider = valueSignalProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, timelineList, valueSignalProvider);
    }
}
