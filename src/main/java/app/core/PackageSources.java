package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads package information through the package manager of a context.
 */
public final class PackageSources {

    /** The package manager of one context. */
    public static final class Wrapper {
        public final Context context;

        public Wrapper(Context context) {
            this.context = context;
        }

        public static Wrapper forContext(Context context) {
            return new Wrapper(context);
        }

        /** The application info of the named package, read with the given flags. */
        public final ApplicationInfo getInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
            return this.context.getPackageManager().getApplicationInfo(packageName, flags);
        }
    }

    private PackageSources() {
    }
}
