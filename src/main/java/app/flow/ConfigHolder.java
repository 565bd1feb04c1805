/*
 * Marker interface with no methods; EMPTY is a shared anonymous implementation.
 */
package app.flow;

public interface ConfigHolder {
    public static final ConfigHolder EMPTY = new ConfigHolder() {};
}
