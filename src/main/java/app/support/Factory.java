package app.support;

/**
 * Makes a new object on each call.
 */
public interface Factory {
    Object create();
}
