package app.core;

import android.content.Context;

/**
 * The context and the SDK version a graph's dispatch work runs with.
 */
public final class ContextDispatcher {
    public final Context context;
    public final SdkVersionInfo dispatchInfo;

    public ContextDispatcher(Context context, SdkVersionInfo dispatchInfo) {
        this.context = context;
        this.dispatchInfo = dispatchInfo;
    }
}
