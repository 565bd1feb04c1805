package app.core;

import java.util.List;

/**
 * Told the adapters' initialization statuses once the initializer has them; hands them to the
 * registry that asked.
 */
public final class InitCallback extends InitializationCallbackStub {
    public final NativeAdRegistry registry;

    public InitCallback(NativeAdRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onListChanged(List items) {
        this.registry.loadEntries(items);
    }
}
