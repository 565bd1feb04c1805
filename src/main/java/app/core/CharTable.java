package app.core;

/** The lower-case hexadecimal digits, in order. */
public final class CharTable {
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
