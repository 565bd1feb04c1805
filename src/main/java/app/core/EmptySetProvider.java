package app.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider extends Observer {
    public EmptySetProvider() {
        super(ProviderKeys.DEFAULT, null);
    }

    /**
     * Both queries ignore the owner and always return an immutable empty set.
     */
    @Override
    public final Set activeSubscriptions(final SubscriptionOwner owner) {
        return Collections.emptySet();
    }

    @Override
    public final Set pendingSubscriptions(final SubscriptionOwner owner) {
        return Collections.emptySet();
    }
}
