package app.core;

import app.logging.ErrorReporter;

public final class AssetLoadErrorHandler implements AsyncCallable {
    /**
     * Logs a failed attempt to load assets and resolves to a null result.
     */
    @Override
    public final AdRef call(final Object exception) {
        // The argument must be an Exception or the cast throws.
        ErrorReporter.logError("Error during loading assets.", (Exception) exception);
        return AdResolver.immediateFuture(null);
    }
}
