/*
 * Immutable holder pairing a value with its source listener and a string key. Constructor
 * arguments run value, source, key.
 */
package app.core;

public final class ResultTriple {
    public final Listener2 source;

    public final String key;

    public final Object value;

    public ResultTriple(Object value, Listener2 source, String key) {
        this.value = value;
        this.source = source;
        this.key = key;
    }
}
