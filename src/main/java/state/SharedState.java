package state;

/**
 * Module instance of the request graph: each graph makes one with new SharedState() and hands it
 * as the first argument to the factories of its module, which read nothing from it.
 */
public final class SharedState {
    public SharedState() {
    }
}
