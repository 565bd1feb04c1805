package app.core;

import android.os.Bundle;

/**
 * Adds the preference values read for a request to the request's bundle; null adds nothing.
 */
public final class PrefsBundleFiller implements ResultCallback {
    public final Bundle values;

    public PrefsBundleFiller(Bundle values) {
        this.values = values;
    }

    @Override
    public final void accept(Object bundle) {
        if (this.values != null) {
            ((Bundle) bundle).putAll(this.values);
        }
    }
}
