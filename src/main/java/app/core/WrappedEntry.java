package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import app.timeout.AdvertisingIdClient;

/**
 * The advertising id signal: puts the device's advertising id and its limit-ad-tracking setting
 * into the request bundle. Without the id info, the fallback id (when there is one) goes in its
 * place.
 */
public final class WrappedEntry implements ResultCallback {
    public final AdvertisingIdClient.Info info;
    public final String fallbackId;

    public WrappedEntry(AdvertisingIdClient.Info info, String fallbackId) {
        this.info = info;
        this.fallbackId = fallbackId;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (this.info != null && !TextUtils.isEmpty(this.info.id)) {
            bundle.putString("rdid", this.info.id);
            bundle.putBoolean("is_lat", this.info.limitAdTrackingEnabled);
        } else if (!TextUtils.isEmpty(this.fallbackId)) {
            bundle.putString("pdid", this.fallbackId);
        }
    }
}
