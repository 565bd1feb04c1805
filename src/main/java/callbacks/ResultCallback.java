package callbacks;

import com.google.android.gms.common.api.internal.fK;

/**
 * Told when a request's result is set, so whoever tracks the request can let it go.
 */
public interface ResultCallback {
    void onResultSet(fK<?, ?> request);
}
