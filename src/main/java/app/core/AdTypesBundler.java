/*
 * Keeps a list and, when given a Bundle, stores that list in it under the "ad_types" key.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;

public final class AdTypesBundler implements ResultCallback {
    public final ArrayList adTypes;

    @Override
    public final void accept(Object o) {
        ArrayList adTypes = this.adTypes;
        // The argument must be a Bundle, or the cast throws ClassCastException.
        Bundle bundle = (Bundle)o;
        bundle.putStringArrayList("ad_types", adTypes);
    }

    public AdTypesBundler(ArrayList adTypes) {
        super();
        this.adTypes = adTypes;
    }
}
