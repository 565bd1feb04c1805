package app.core;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Stored-token signal: writes the token (only when there is one), whether it is enabled and
 * whether the device link is on into the request's bundle.
 */
public final class SignalPayload implements ResultCallback {
    public final String cachedToken;
    public final boolean enabled;
    public final boolean initialized;

    public SignalPayload(String cachedToken, boolean enabled, boolean initialized) {
        this.cachedToken = cachedToken;
        this.enabled = enabled;
        this.initialized = initialized;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (!TextUtils.isEmpty(this.cachedToken)) {
            bundle.putString("cached_token", this.cachedToken);
        }
        bundle.putBoolean("token_enabled", this.enabled);
        bundle.putBoolean("linked", this.initialized);
    }
}
