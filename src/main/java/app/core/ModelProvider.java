/*
 * Builds a value chosen by kind. Kinds 0, 1 and 2 read source as a ValueProvider2 and wrap its
 * value in a ConfigModel, an AdRequest on the main executor or a RefreshStateMachine. Any other
 * kind returns source's catchSet. A source of the wrong type makes the cast throw.
 */
package app.core;


public final class ModelProvider implements TypedSupplier {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        switch (this.kind) {

            case 0: return new ConfigModel((ConfigSource) ((ValueProvider2) this.source).get());
            case 1: return new AdRequest((NoOpLifecycleCallbacks) ((ValueProvider2) this.source).get(), ThreadPools.mainExecutor);
            case 2: return new RefreshStateMachine((Clock) ((ValueProvider2) this.source).get());
            default: return ((SignalConfig)this.source).catchSet;

        }
    }

    public ModelProvider(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }
}
