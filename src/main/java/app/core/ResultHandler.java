package app.core;

/**
 * Takes a result; implementations cast it to the type they expect.
 */
public interface ResultHandler {
    void accept(Object result);
}
