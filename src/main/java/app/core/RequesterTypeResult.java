package app.core;

import android.os.Bundle;

/**
 * Whether the request came from requester type 2; when it did, the request's bundle is marked so.
 */
public final class RequesterTypeResult implements ResultCallback {
    public final boolean isRequesterType2;

    public RequesterTypeResult(boolean isRequesterType2) {
        this.isRequesterType2 = isRequesterType2;
    }

    @Override
    public final void accept(Object bundle) {
        if (this.isRequesterType2) {
            ((Bundle) bundle).putBoolean("requester_type_2", true);
        }
    }
}
