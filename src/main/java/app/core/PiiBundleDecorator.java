/*
 * Adds a pvid string and its source number to a nested pii bundle inside a given Bundle, leaving
 * the bundle untouched when the pvid is empty or the source is -1.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

public final class PiiBundleDecorator implements Callback {
    public final String pvid;
    public final int pvidSource;

    public PiiBundleDecorator(String str, int i) {
        this.pvid = str;
        this.pvidSource = i;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (!TextUtils.isEmpty(this.pvid) && this.pvidSource != -1) {
            Bundle orCreateBundle = BundleUtil.getOrCreateBundle(bundle, "pii");
            // Putting the nested bundle back under pii attaches it to the outer bundle even if it
            // was just created.
            bundle.putBundle("pii", orCreateBundle);
            orCreateBundle.putString("pvid", this.pvid);
            orCreateBundle.putInt("pvid_s", this.pvidSource);
        }
    }
}
