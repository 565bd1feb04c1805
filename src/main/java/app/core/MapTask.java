package app.core;

/**
 * Maps whatever the awaited future yields to the result fixed at construction.
 */
public final class MapTask implements Transformer2 {
    public final AsyncMapper owner;
    public final Object result;

    public MapTask(AsyncMapper owner, Object result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final Object apply(Object input) {
        return this.result;
    }
}
