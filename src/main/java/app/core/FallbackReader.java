package app.core;

/**
 * The fallback handler's view, read as a {@link ViewHolderSource}.
 */
public final class FallbackReader extends ViewHolderSource {
    public FallbackReader(SubscriptionFactory holder) {
        super(holder);
    }
}
