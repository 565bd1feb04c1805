package app.core;

/**
 * Provider of the component's {@link DispatchInfo}; {@link #get()} hands out the same value.
 */
public interface ContextLookup extends ValueProvider2 {
    DispatchInfo getDispatchInfo();
}
