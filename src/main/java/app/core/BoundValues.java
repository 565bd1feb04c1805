package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The values one binding of the renderer graphs hands out: each input that is a provider is asked
 * for its value when the binding is called, any other input is kept as it is, in argument order.
 * kind is the variant the component asked the binding for.
 */
public final class BoundValues {
    public final int kind;
    public final List<Object> values;

    public BoundValues(int kind, List<Object> values) {
        this.kind = kind;
        this.values = values;
    }

    /** Resolves the inputs now and keeps their values. */
    public static BoundValues of(int kind, Object... inputs) {
        List<Object> values = new ArrayList<>(inputs.length);
        for (Object input : inputs) {
            values.add(input instanceof ValueProvider2 ? ((ValueProvider2) input).get() : input);
        }
        return new BoundValues(kind, Collections.unmodifiableList(values));
    }
}
