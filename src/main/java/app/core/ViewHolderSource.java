package app.core;

/**
 * Hands out the view the subscriptions are shown in (the holder's active view, which may be null).
 */
public class ViewHolderSource implements Provider2 {
    public final SubscriptionFactory holder;

    public ViewHolderSource(SubscriptionFactory holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return this.holder.activeView;
    }
}
