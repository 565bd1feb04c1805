package app.core;

import java.util.Set;

public final class SetBackedProviderFactory implements TypedSupplier {
    public final int kind;
    public final ValueProvider2 source;

    public SetBackedProviderFactory(ValueProvider2 provider, int i) {
        this.kind = i;
        this.source = provider;
    }

    /**
     * Kind 0 wraps the source's value. Any other kind requires source to be a SetFactory, otherwise
     * a ClassCastException is thrown.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ReadyListenerSet readyListenerSet = (ReadyListenerSet) this.source.get();
                return new PlaybackStateListener(readyListenerSet);
            default:
                Set set = ((SetFactory) this.source).get();
                return new ListenerSet(set);
        }
    }
}
