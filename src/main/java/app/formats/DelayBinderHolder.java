package app.formats;

import android.os.IBinder;

/**
 * Ad manager banner view options: whether impressions are recorded by hand (nonPersonalized) and
 * the binder of the listener that may delay banner rendering.
 */
public final class DelayBinderHolder {
    public final boolean nonPersonalized;
    public final IBinder binder;

    public DelayBinderHolder(boolean nonPersonalized, IBinder binder) {
        this.nonPersonalized = nonPersonalized;
        this.binder = binder;
    }
}
