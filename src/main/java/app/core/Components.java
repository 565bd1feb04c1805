package app.core;

/**
 * The component model's two roles: a container hands out a component, and a factory makes one
 * from the container.
 */
public final class Components {
    private Components() {
    }

    /** Makes a component from what the container holds. */
    public interface Factory {
        Object create(Container container);
    }

    /** Holds a component. */
    public interface Container {
        Object get();
    }
}
