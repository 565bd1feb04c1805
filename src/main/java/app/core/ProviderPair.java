package app.core;

/**
 * Binding of the renderer graphs over groupList: each call resolves the inputs and
 * hands out their values together.
 */
public final class ProviderPair implements Provider2 {
    public final SetFactory groupList;

    public ProviderPair(SetFactory groupList) {
        this.groupList = groupList;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, groupList);
    }
}
