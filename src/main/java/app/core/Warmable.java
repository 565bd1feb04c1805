package app.core;

/**
 * A step of a task chain that returns nothing and may throw.
 */
public interface Warmable {
    void run() throws Exception;
}
