package app.core;

/**
 * Binding of the renderer graphs over classProvider, returnProvider, formatProvider: each call
 * resolves the inputs and hands out their values together.
 */
public final class ClassReturnHandler implements Provider2 {
    public final Provider2 classProvider;
    public final Provider2 returnProvider;
    public final Provider2 formatProvider;

    public ClassReturnHandler(Provider2 classProvider, Provider2 returnProvider,
            Provider2 formatProvider) {
        this.classProvider = classProvider;
        this.returnProvider = returnProvider;
        this.formatProvider = formatProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, classProvider, returnProvider, formatProvider);
    }
}
