/*
 * Produces its result by submitting an IndexedCallable, built with index 1 and this task, to the
 * AdFormat2 and returning that future; getCount reports a fixed 30.
 */
package app.core;

import android.os.Bundle;

public final class BundleTask implements ResultSource {
    public final ForwardingBase futureSource;
    public final Bundle args;

    public BundleTask(AdFormat2 adFormat2, Bundle bundle) {
        this.futureSource = adFormat2;
        this.args = bundle;
    }

    @Override
    public final Future2 getResult() {
        return this.futureSource.submit(new IndexedCallable(1, this));
    }

    @Override
    public final int getCount() {
        return 30;
    }
}
