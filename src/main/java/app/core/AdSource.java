package app.core;

/**
 * A source of ad events that the component graph registers as a listener (with the cached
 * executor) in the sets it provides; callers use none of its members, so it declares none.
 */
public interface AdSource {
}
