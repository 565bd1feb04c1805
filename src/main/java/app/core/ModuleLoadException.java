package app.core;

/**
 * The ads module of Google Play services could not be loaded or could not make the asked class.
 */
public final class ModuleLoadException extends Exception {
    public ModuleLoadException(Throwable cause) {
        super(cause);
    }
}
