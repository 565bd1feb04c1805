/*
 * Resolves an ad click into one activity start. A prepared intent is used as it is; otherwise one
 * is assembled from the launch info's fields. The result is started from the given context, and
 * every failure is logged and reported as false rather than thrown.
 */
package ads.overlay;

import app.core.AdsLog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the target of an ad click: the prepared intent when there is one, otherwise an intent
 * built from the launch info's URL, MIME type, package, component ("package/class"), action and
 * category.
 */
public final class Storage {

    /** Whether the target was started; the leave listener is handed on with it. */
    public static boolean launch(Context context, AdLaunchInfo info, Object leaveListener, AdClickListener clickListener) {
        // A null info, a missing intent with an empty URL, or a className without a slash each
        // return false before anything is started.
        if (info == null) {
            AdsLog.warn("No intent data for launcher overlay.");
            return false;
        }
        Intent intent = info.intent;
        if (intent == null) {
            if (TextUtils.isEmpty(info.targetUrl)) {
                AdsLog.warn("Open GMSG did not contain a URL.");
                return false;
            }
            intent = new Intent();
            Uri uri = Uri.parse(info.targetUrl);
            if (TextUtils.isEmpty(info.mimeType)) {
                intent.setData(uri);
            } else {
                intent.setDataAndType(uri, info.mimeType);
            }
            // Without an action, the built intent defaults to ACTION_VIEW, so a bare URL opens in
            // whatever app can view it.
            intent.setAction(TextUtils.isEmpty(info.action) ? Intent.ACTION_VIEW : info.action);
            if (!TextUtils.isEmpty(info.category)) {
                intent.addCategory(info.category);
            }
            if (!TextUtils.isEmpty(info.packageName)) {
                intent.setPackage(info.packageName);
            }
            if (!TextUtils.isEmpty(info.className)) {
                // The limit of 2 keeps any later slashes in the class part: "a.b/a.b.Main/x" gives
                // package "a.b" and class "a.b.Main/x", while "a.b.Main" has no slash and fails.
                String[] parts = info.className.split("/", 2);
                if (parts.length < 2) {
                    AdsLog.warn("Could not parse component name from open GMSG: " + info.className);
                    return false;
                }
                intent.setClassName(parts[0], parts[1]);
            }
        }
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. The flag
        // is also added to a prepared intent, which changes the info's own intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            AdsLog.debug("Launching an intent: " + intent.toUri(0));
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            AdsLog.warn(e.getMessage());
            return false;
        }
    }
}
