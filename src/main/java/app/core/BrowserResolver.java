/*
 * Finds the activity the system would pick by default for an intent among all activities that can
 * handle it, and turns a chosen match into an explicit intent.
 */
package app.core;

import app.core2.ServiceLocator;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public final class BrowserResolver {
    /**
     * Copies the intent rather than changing it, then pins the copy to the resolved activity's
     * package and class.
     */
    public static final Intent makeExplicit(Intent intent, ResolveInfo resolveInfo) {
        Intent intent2 = new Intent(intent);
        intent2.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        return intent2;
    }

    /**
     * Returns the resolved activity only when its class name also appears among the query results,
     * and null otherwise; every queried candidate is appended to arrayList as a side output.
     */
    public static final ResolveInfo findDefaultBrowser(Intent intent, ArrayList arrayList, Context context) {
        ResolveInfo defaultBrowser = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
            ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);
            if (queryIntentActivities != null && resolveActivity != null) {
                for (int i = 0; i < queryIntentActivities.size(); i++) {
                    ResolveInfo resolveInfo = queryIntentActivities.get(i);
                    // Only the activity class name is compared, not the package.
                    if (resolveActivity.activityInfo.name.equals(resolveInfo.activityInfo.name)) {
                        defaultBrowser = resolveActivity;
                        break;
                    }
                }
            }
            // A null query result makes addAll throw; the catch logs it and null is returned,
            // since the loop never ran.
            arrayList.addAll(queryIntentActivities);
        } catch (Throwable th) {
            ServiceLocator.INSTANCE.clock.logError("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", th);
        }
        return defaultBrowser;
    }
}
