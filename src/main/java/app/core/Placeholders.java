package app.core;

/**
 * Shared instance of the module that supplies the context wrappers.
 */
public final class Placeholders {
    public static final Placeholders INSTANCE = new Placeholders();

    private Placeholders() {
    }
}
