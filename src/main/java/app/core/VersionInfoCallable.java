/*
 * Reads the app's package name and version code, starts a VersionFetcher with them and waits up to
 * five seconds for its result. It falls back to VersionFetcher.defaultInfo() on a timeout or an
 * interruption.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class VersionInfoCallable implements Callable {
    public final PackageHolder owner;

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        Context context = owner.context;
        // A NameNotFoundException from this lookup propagates out of call.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        String packageName = context.getPackageName();
        String versionCode = Integer.toString(packageInfo.versionCode);
        VersionResult versionInfo = null;
        VersionFetcher versionFetcher = new VersionFetcher(context, packageName, versionCode);
        try {
            // poll returns null if no result arrives within the five seconds.
            versionInfo = (VersionResult) versionFetcher.queue.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // This restores the interrupt flag for the caller, and the null result then leads to
            // the default info.
            Thread.currentThread().interrupt();
        }
        return versionInfo == null ? VersionFetcher.defaultInfo() : versionInfo;
    }

    public VersionInfoCallable(PackageHolder packageHolder) {
        this.owner = packageHolder;
    }

}
