package app.core;


public final class AssetLoadErrorHandler implements AsyncCallable {
    /**
     * Logs a failed attempt to load assets and resolves to a null result.
     */
    @Override
    public final AdRef call(final Object exception) {
        // The argument must be an Exception or the cast throws.
        AdsLog.errorWithThrowable("Error during loading assets.", (Exception) exception);
        return AdResolver.immediateFuture(null);
    }
}
