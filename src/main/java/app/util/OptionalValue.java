package app.util;

/** A value that may be absent: get is only called once isPresent says it is there. */
public interface OptionalValue {
    boolean isPresent();

    /** The value; an absent one throws IllegalStateException. */
    Object get();
}
