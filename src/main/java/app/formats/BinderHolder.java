package app.formats;

import android.os.IBinder;

import ads.client.AppEventListener;

/**
 * Banner view options the publisher set: whether impressions are recorded by hand
 * (nonPersonalized), the app event listener (value), and the binder of the listener that may
 * delay banner rendering.
 */
public final class BinderHolder {
    public final boolean nonPersonalized;
    public final AppEventListener value;
    public final IBinder binder;

    public BinderHolder(boolean nonPersonalized, AppEventListener value, IBinder binder) {
        this.nonPersonalized = nonPersonalized;
        this.value = value;
        this.binder = binder;
    }
}
