package app.core;

/**
 * Binding of the renderer graphs over taskBindingSource: each call resolves the inputs and
 * hands out their values together.
 */
public final class BindingSignal implements Provider2 {
    public final Provider2 taskBindingSource;

    public BindingSignal(Provider2 taskBindingSource) {
        this.taskBindingSource = taskBindingSource;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, taskBindingSource);
    }
}
