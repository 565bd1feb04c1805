package app.core;

/**
 * Created once at the start of each request graph; it holds no state and starts nothing.
 */
public final class Initializer {
    public Initializer() {
    }
}
