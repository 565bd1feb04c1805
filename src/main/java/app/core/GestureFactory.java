package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Binding of the service graph over the adapter name, the presenter delegate and the notifier.
 * Each call resolves the adapter name and the notifier; the delegate is handed on as the provider
 * itself, since the presenter it delegates to is built from this binding.
 */
public final class GestureFactory implements Provider2 {
    public final RequestContextFactory requestContext;
    public final DelegatingProvider presenterDelegate;
    public final EventNotifier notifier;

    public GestureFactory(RequestContextFactory requestContext, DelegatingProvider presenterDelegate,
            EventNotifier notifier) {
        this.requestContext = requestContext;
        this.presenterDelegate = presenterDelegate;
        this.notifier = notifier;
    }

    @Override
    public final Object get() {
        List<Object> values = new ArrayList<>(3);
        values.add(requestContext.get());
        values.add(presenterDelegate);
        values.add(notifier.get());
        return new BoundValues(0, Collections.unmodifiableList(values));
    }
}
