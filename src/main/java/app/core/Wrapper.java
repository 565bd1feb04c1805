/*
 * An immutable holder of one AuxMarker, set in the constructor.
 */
package app.core;

public final class Wrapper {
    public final AuxMarker inner;

    public Wrapper(AuxMarker events) {
        this.inner = events;
    }
}
