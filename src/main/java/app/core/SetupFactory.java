package app.core;

/**
 * The subscriptions' view, read as a {@link ViewHolderSource}.
 */
public final class SetupFactory extends ViewHolderSource {
    public SetupFactory(SubscriptionFactory holder) {
        super(holder);
    }
}
