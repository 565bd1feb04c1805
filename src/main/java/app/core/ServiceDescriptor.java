package app.core;

/**
 * What the renderer graphs' session input provides to ComponentFactory3; it is read and not used.
 */
public interface ServiceDescriptor {
}
