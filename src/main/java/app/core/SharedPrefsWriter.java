/*
 * Copies its held Bundle into each Bundle it receives, under the "shared_pref" key.
 */
package app.core;

import android.os.Bundle;

public final class SharedPrefsWriter implements ResultCallback {
    public final Bundle bundle;

    public SharedPrefsWriter(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void accept(Object obj) {
        // The received object must be a Bundle, and any existing "shared_pref" entry in it is
        // replaced.
        Bundle bundle = this.bundle;
        ((Bundle) obj).putBundle("shared_pref", bundle);
    }
}
