package app.core;

import android.os.Bundle;

/**
 * The signal bundle a SignalRequestBundler built: applied to a request's bundle, it copies its
 * values in.
 */
public final class BundleCallable implements ResultCallback {
    public final SignalRequestBundler owner;
    public final Bundle bundle;

    public BundleCallable(SignalRequestBundler owner, Bundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }

    @Override
    public final void accept(Object obj) {
        ((Bundle) obj).putAll(this.bundle);
    }
}
