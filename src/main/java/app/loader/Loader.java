package app.loader;

/**
 * A loader that a change listener (app.core.Callback5) can be built over; the code names it only
 * there and calls nothing on it.
 */
public class Loader {
}
