/*
 * Merges each received bundle into one shared Bundle, with later keys overwriting earlier ones,
 * then dispatches ArrayUtil.instance through the base class.
 */
package app.core;

import android.os.Bundle;

import java.util.Set;

public final class BundleHolder2 extends TagSetBase implements BundleCallback {
    public final Bundle bundle = new Bundle();

    public BundleHolder2(Set set) {
        super(set);
    }

    @Override
    public final synchronized void onBundleReceived(Bundle bundle2, String str) {
        this.bundle.putAll(bundle2);
        dispatch(ArrayUtil.instance);
    }
}
