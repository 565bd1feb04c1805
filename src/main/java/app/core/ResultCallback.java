package app.core;

// consumer callback with a single result

public interface ResultCallback {

    /**
     * Implementations cast the Object to the type they expect.
     */
    void accept(Object obj);

}
