package app.core;

import java.util.Set;

/**
 * Shared state of a future that waits for several inputs: the failures already seen and how many
 * inputs are still pending.
 */
public class ProviderContext {
    public Set set;
    public int refCount;
}
