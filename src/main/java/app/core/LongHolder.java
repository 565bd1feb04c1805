/*
 * Mutable box holding one long value, shared by reference.
 */
package app.core;

public final class LongHolder {
    public long value;
}
