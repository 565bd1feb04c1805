/*
 * Resolver that ignores the key and returns the value unchanged, null included.
 */
package app.core;

public final class PassthroughResolver extends ResolverBase {
    @Override
    public final String resolve(String key, String value) {
        return value;
    }
}
