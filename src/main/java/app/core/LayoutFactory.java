package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Binding of the service graph over two inputs: kind 0 takes the delay and the observer source,
 * kind 1 the presenter delegate and the event notifier. Each call resolves the second input; the
 * first is resolved for kind 0 and handed on as the provider itself for kind 1, since the
 * presenter it delegates to is built from this binding.
 */
public final class LayoutFactory implements Provider2 {
    public final ValueProvider2 first;
    public final ValueProvider2 second;
    public final int kind;

    public LayoutFactory(ValueProvider2 first, ValueProvider2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 1) {
            List<Object> values = new ArrayList<>(2);
            values.add(first);
            values.add(second.get());
            return new BoundValues(kind, Collections.unmodifiableList(values));
        }
        return BoundValues.of(kind, first, second);
    }
}
