package app.core;

/**
 * Binding of the renderer graphs over classProvider, returnProvider, fProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class RuleGroup implements Provider2 {
    public final Provider2 classProvider;
    public final Provider2 returnProvider;
    public final Provider2 fProvider;

    public RuleGroup(Provider2 classProvider, Provider2 returnProvider, Provider2 fProvider) {
        this.classProvider = classProvider;
        this.returnProvider = returnProvider;
        this.fProvider = fProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, classProvider, returnProvider, fProvider);
    }
}
