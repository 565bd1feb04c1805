/*
 * Returns one of three values chosen by the kind given at construction: the client info string
 * from AdManager, the ad host, or a SignalConfig's lastSet.
 */
package app.core;

import ads.client.AdManager;

public final class LazyValueSupplier implements TypedSupplier
{

    public LazyValueSupplier(int i, Object obj)
    {
        kind = i;
        source = obj;
    }

    @Override
    public final Object get() {
        switch (kind)
        {
        case 0: // '\0'
        {
            String packageName = AdManager.instance.clientInfo;
            // Only this branch is passed through the non-null check before returning.
            CsiUtils.requireNonNullProvides(packageName);
            return packageName;
        }

        case 1: // '\001'
            return AdHostWrapper.getHost();

        // Any kind other than 0 or 1 returns the SignalConfig's current lastSet.
        default:
            return ((SignalConfig)source).lastSet;
        }
    }

    public final int kind;
    public final Object source;
}
