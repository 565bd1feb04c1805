package app.core;

/**
 * Binding of the renderer graphs over selfInstance, firstPartySource, reporter, renderSourceProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class FirstPartyRenderer implements Provider2 {
    public final InstanceProvider selfInstance;
    public final ServiceSource5 firstPartySource;
    public final Provider2 reporter;
    public final Provider2 renderSourceProvider;

    public FirstPartyRenderer(InstanceProvider selfInstance, ServiceSource5 firstPartySource, Provider2 reporter, Provider2 renderSourceProvider) {
        this.selfInstance = selfInstance;
        this.firstPartySource = firstPartySource;
        this.reporter = reporter;
        this.renderSourceProvider = renderSourceProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, selfInstance, firstPartySource, reporter, renderSourceProvider);
    }
}
