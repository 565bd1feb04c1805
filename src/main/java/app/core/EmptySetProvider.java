/*
 * Subscription factory with no backing state: it passes nulls to its parent and reports empty
 * active and pending sets for any owner.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider extends SubscriptionFactory {
    public EmptySetProvider() {
        super(null, null);
    }

    @Override
    public final Set activeSubscriptions(final ScreenImpressionTracker owner) {
        return Collections.emptySet();
    }

    @Override
    public final Set pendingSubscriptions(final ScreenImpressionTracker owner) {
        return Collections.emptySet();
    }
}
