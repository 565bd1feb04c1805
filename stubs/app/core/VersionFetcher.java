// Stand-in for the outside service the ad SDK asks, by package name and version code, for the
// app's version result (its answer arrives later on queue). That service is not rebuilt here:
// the stand-in answers at once with the default result.
package app.core;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

public final class VersionFetcher {
    /** The default result, handed back when no answer came. */
    public static final VersionResult DEFAULT = new VersionResult();

    public final Context context;
    public final String packageName;
    public final String versionCode;
    /** Where the answer is put; VersionInfoCallable waits on it. */
    public final LinkedBlockingQueue<VersionResult> queue = new LinkedBlockingQueue<>();

    public VersionFetcher(Context context, String packageName, String versionCode) {
        this.context = context;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.queue.add(DEFAULT);
    }

    public static VersionResult defaultInfo() {
        return DEFAULT;
    }
}
