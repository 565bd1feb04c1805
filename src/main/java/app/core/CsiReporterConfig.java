package app.core;

import android.content.Context;
import android.os.Build;

import java.util.LinkedHashMap;

/**
 * What a CsiReporter is set up with: the context, the SDK version it reports for, its tags and
 * the parameters every report carries.
 */
public final class CsiReporterConfig {
    public final Context context;
    public final String afmaVersion;
    public final String tags;
    public final LinkedHashMap<String, String> extraParams = new LinkedHashMap<>();

    public CsiReporterConfig(Context context, String afmaVersion) {
        this.context = context;
        this.afmaVersion = afmaVersion;
        this.tags = "";
        // The device every report comes from.
        this.extraParams.put("os", Build.VERSION.RELEASE);
        this.extraParams.put("api", String.valueOf(Build.VERSION.SDK_INT));
        this.extraParams.put("device", Build.MODEL);
        this.extraParams.put("js", afmaVersion);
    }
}
