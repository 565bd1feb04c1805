package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

/**
 * Fills a {@link Bundle} with package information.
 */
public final class PackageInfoBundler implements ResultSource, ResultCallback {
    public final ApplicationInfo appInfo;
    public final PackageInfo packageInfo;

    public PackageInfoBundler(ApplicationInfo appInfo, PackageInfo packageInfo) {
        this.appInfo = appInfo;
        this.packageInfo = packageInfo;
    }

    /**
     * Fills the given {@link Bundle} parameter with information about the application.
     *
     * @param p1 {@link Bundle} The Bundle to be filled with application information.
     */
    @Override
    public void accept(Object p1) {
        Bundle bundle = (Bundle) p1;
        String str = null;
        String str2 = appInfo.packageName;
        Integer valueOf = (packageInfo != null ? Integer.valueOf(packageInfo.versionCode) : null);
        PackageInfo packageInfo = this.packageInfo;
        if (packageInfo != null) {
            str = packageInfo.versionName;
        }
        bundle.putString("", str2);
        if (valueOf != null) {
            bundle.putInt("", valueOf.intValue());
        }
        if (str != null) {
            bundle.putString("", str);
        }
    }

    @Override
    public int getCount() {
        return 29;
    }

    @Override
    public AdRef getResult() {
        return AdResolver.resolve(this);
    }
}
