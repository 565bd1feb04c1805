package app.core;

/**
 * The listener a cached data source reports its reads to; kind tells which source made it and
 * value is the player (Versions for kind 2) whose logger records them.
 */
public final class ReadHandler {
    public final int kind;
    public final Object value;

    public ReadHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
