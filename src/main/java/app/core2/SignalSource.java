package app.core2;

import app.core.AdDescriptor;
import app.core.SdkVersionInfo;

import android.content.Context;

/**
 * What the click signals of one context come from: the context, the SDK version it reports, and
 * the descriptor that adds the signals to click urls, null until it is built (SignalLoader builds
 * it).
 */
public final class SignalSource {
    public final Context context;
    public final SdkVersionInfo config;
    public AdDescriptor descriptor;

    public SignalSource(Context context, SdkVersionInfo config) {
        this.context = context;
        this.config = config;
    }
}
