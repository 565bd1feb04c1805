/*
 * Wraps a name string. count returns the same constant whatever the name is.
 */
package app.core;

public final class NamedType implements Countable {
    public final String name;

    public NamedType(String name) {
        this.name = name;
    }

    @Override
    public final int count() {
        return 1852994675;
    }
}
