/*
 * Abstract base for providers tagged with a kind; only kind 3 makes toString render a freshly
 * created value, and other kinds use Object's default.
 */
package app.core;

import java.util.Set;

public abstract class ValueProvider3 {
    public final int kind;

    public ValueProvider3(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is ignored and kind is set to 0.
     */
    public ValueProvider3(Object o) {
        this.kind = 0;
    }

    public abstract void collect(ProviderContext context, Set keys);

    public abstract Object createValue();

    public abstract int resolveKind(ProviderContext context);

    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                return createValue().toString();
            default:
                return super.toString();
        }
    }
}
