package app.core;

/** Resolves the value given for a key. */
public abstract class ResolverBase {
    public abstract String resolve(String key, String value);
}
