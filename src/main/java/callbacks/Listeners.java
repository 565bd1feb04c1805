package callbacks;

/**
 * Object a native ad holder keeps for its listeners and synchronizes on.
 */
public final class Listeners {
}
