/*
 * Exposes DEFAULT_VALUE as 0. Because it is set through a method call, it is not a compile-time
 * constant, so code that uses it reads the field instead of inlining 0.
 */
package app.core;

public interface DefaultValueHolder {
    public static final int DEFAULT_VALUE = createDefaultValue();

    static int createDefaultValue() {
        return 0;
    }
}
