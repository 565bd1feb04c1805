package app.ads;

import android.content.Context;

import app.core.NetworkStack;

/**
 * The network used with the file cache: the HttpURLConnection stack, kept with the application
 * context it was made for.
 */
public final class ContextNetwork extends NetworkStack {
    public final Context context;

    public ContextNetwork(Context context) {
        this.context = context;
    }
}
