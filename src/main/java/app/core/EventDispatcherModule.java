package app.core;

import java.util.Collections;

/**
 * Provides a screen's event dispatcher. It starts with no listeners; they are added to it later
 * through addListener.
 */
public final class EventDispatcherModule implements TypedSupplier {
    public static final EventDispatcherModule INSTANCE = new EventDispatcherModule();

    @Override
    public final Object get() {
        return new EventDispatcher(Collections.emptySet());
    }
}
