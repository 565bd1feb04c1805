package app.core;

/**
 * The request half of a KeyState: the ad request configuration the load was built from, read by
 * the loaders as value (they cast it to the configuration type).
 */
public final class Key {
    public final Object value;

    public Key(Object value) {
        this.value = value;
    }
}
