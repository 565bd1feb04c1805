/*
 * Shared stateless callable that wraps its String argument in a StringTask with first argument 0
 * and returns the AdRef that AdResolver.resolve gives for it.
 */
package app.core;

public final class StringToFutureConverter implements AsyncCallable {
    public static final StringToFutureConverter INSTANCE = new StringToFutureConverter();

    @Override
    public final AdRef call(Object obj) {
        return AdResolver.resolve(new StringTask(0, (String) obj));
    }
}
