/*
 * Helpers that open this app's store page and give a view a short press effect. openStoreListing
 * first tries a market: link limited to the Play Store package; if no activity takes it, it builds
 * the https details link, checks it with isIntentAvailable, and shows a toast when nothing can
 * open it.
 */
package app.audio;

import util.StringBuilders;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import java.util.List;

public final class StoreUtils {

    public static boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // True when at least one activity matches the intent under the default category.
        return list.size() > 0;
    }

    public static void openStoreListing(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            // NEW_TASK lets startActivity work even when the given context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                intent.setPackage("com.android.vending");
            } catch (Exception e) {
                e.printStackTrace();
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringBuilders.of("https://play.google.com/store/apps/details?id=").append(context.getPackageName()).toString()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                // Because the package is fixed here too, the https link resolves only if the Play
                // Store handles it; otherwise the toast is shown.
                intent.setPackage("com.android.vending");
            } catch (Exception localException) {
                localException.printStackTrace();
            }
            if (isIntentAvailable(context, intent)) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "There is no app available", Toast.LENGTH_SHORT).show();
            }
        }

    }

    public static void animateTap(final View view) {
        // Shrinks the view to 98% and restores full size 40 ms later; new Handler() binds to the
        // calling thread's Looper, so this must be called from a thread that has one, such as the
        // main thread.
        view.setScaleX(0.98f);
        view.setScaleY(0.98f);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
        }, 40L);
    }


}
