package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Binding of the service graph over the context, the notifier, the view binder and the presenter
 * delegate. Each call resolves all but the delegate, which is handed on as the provider itself,
 * since the presenter it delegates to is built from this binding.
 */
public final class ViewStateFactory implements Provider2 {
    public final ContextHolder contextHolder;
    public final EventNotifier notifier;
    public final ViewBinderFactory viewBinder;
    public final DelegatingProvider presenterDelegate;
    public final int kind;

    public ViewStateFactory(ContextHolder contextHolder, EventNotifier notifier,
            ViewBinderFactory viewBinder, DelegatingProvider presenterDelegate, int kind) {
        this.contextHolder = contextHolder;
        this.notifier = notifier;
        this.viewBinder = viewBinder;
        this.presenterDelegate = presenterDelegate;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        List<Object> values = new ArrayList<>(4);
        values.add(contextHolder.get());
        values.add(notifier.get());
        values.add(viewBinder.get());
        values.add(presenterDelegate);
        return new BoundValues(kind, Collections.unmodifiableList(values));
    }
}
