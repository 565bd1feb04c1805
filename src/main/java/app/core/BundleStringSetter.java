package app.core;

import android.os.Bundle;

/** Puts one string under its key into the bundle it is given. */
public final class BundleStringSetter implements ResultCallback {
    public final String key;
    public final String value;

    public BundleStringSetter(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        ((Bundle) obj).putString(this.key, this.value);
    }
}
