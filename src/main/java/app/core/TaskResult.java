/*
 * Callback that, while the shared flag is on, adds a view_hierarchy bundle to the Bundle it
 * receives, holding the top task's activity class name, the ad size's width and height, and any
 * parent view parcelables given at construction. The received bundle is changed in place and
 * nothing is returned.
 */
package app.core;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import ads.client.AdSizeParcel;
import app.ads.MainHandler;
import app.core2.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public final class TaskResult implements ResultCallback {
    public final Context context;
    public final List parentViews;
    public final AdSizeParcel viewInfo;

    public TaskResult(Context context, AdSizeParcel viewSizeInfo, ArrayList arrayList) {
        this.context = context;
        this.viewInfo = viewSizeInfo;
        this.parentViews = arrayList;
    }

    @Override
    public final void accept(Object object) {
        Bundle bundle = (Bundle) object;
        Boolean enabled = (Boolean) AdFlags.adKeyEnabled.get();
        if (!enabled.booleanValue()) {
            return;
        }
        Bundle hierarchy = new Bundle();
        MainHandler deviceUtil = ServiceLocator.INSTANCE.network;
        Context context = this.context;
        String activityName = null;
        try {
            // Any exception while looking up the top task, or a null at any step, leaves
            // activityName null, and that null is still stored under "activity".
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                // Only the most recent task is requested, so the list holds at most one entry.
                List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                if (runningTasks != null && !runningTasks.isEmpty()) {
                    ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0);
                    if (runningTaskInfo != null) {
                        ComponentName topActivity = runningTaskInfo.topActivity;
                        if (topActivity != null) {
                            activityName = topActivity.getClassName();
                        }
                    }
                }
            }
        } catch (Exception exception) {
            // the activity name stays unset
        }
        hierarchy.putString("activity", activityName);
        Bundle size = new Bundle();
        size.putInt("width", viewInfo.width);
        size.putInt("height", viewInfo.height);
        hierarchy.putBundle("size", size);
        // When no parent views were passed, the parents key is left out rather than stored empty;
        // every element must be a Parcelable, or toArray throws ArrayStoreException.
        if (!this.parentViews.isEmpty()) {
            List parentViews = this.parentViews;
            hierarchy.putParcelableArray("parents", (Parcelable[]) parentViews.toArray(new Parcelable[parentViews.size()]));
        }
        bundle.putBundle("view_hierarchy", hierarchy);
    }
}
