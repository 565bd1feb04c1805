/*
 * Holds one constant, DEFAULT_FLAGS, set to 0.
 */
package app.core;

public final class Constants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        int baseFlags = ReaderDefaults.DEFAULT_FLAGS;
    }
}
