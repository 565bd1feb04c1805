package app.core;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;

/**
 * Adds the parameters every reported event carries: the device it comes from and the SDK version
 * it reports for (the same ones a CsiReporterConfig gives every report).
 */
public final class OmidFactory implements ParamDecorator {
    public final Context context;
    public final SdkVersionInfo versionInfo;

    public OmidFactory(Context context, SdkVersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    @Override
    public final void decorate(HashMap params) {
        params.put("os", Build.VERSION.RELEASE);
        params.put("api", String.valueOf(Build.VERSION.SDK_INT));
        params.put("device", Build.MODEL);
        params.put("js", this.versionInfo == null ? null : this.versionInfo.versionString);
    }
}
