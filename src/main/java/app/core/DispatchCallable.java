/*
 * Runs one of four computations, chosen by the type code given at construction, and casts the
 * stored source to the type that case needs. Type 0 captures a view hierarchy into a TaskResult.
 * Type 1 reads the current battery state into a BatteryStatus. Type 2 turns an impression URL list
 * into one of three results. Any other code hands off to a FallbackTask.
 */
package app.core;

import ads.client.Components;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {

    public final Object call() throws Exception {
        // The source must match the type code, or the cast in that case throws a
        // ClassCastException.
        switch (type) {
            case 0:
                ViewHierarchyTask viewHierarchyTask =
                    (ViewHierarchyTask) this.source;
                return new TaskResult(
                    viewHierarchyTask.context,
                    viewHierarchyTask.viewState.request,
                    viewHierarchyTask.getViewHierarchy()
                );
            case 1:
                BatteryProbe provider = (BatteryProbe) this.source;
                // Throws NullPointerException when the source is null.
                provider.getClass();
                Intent intent = null;
                final IntentFilter intentFilter =
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                ConfigFlag batteryFlag = AdConstants.batteryFlag;
                // BatteryCompat is used only on API 33 or later with the flag on. Otherwise the
                // null receiver makes registerReceiver return the sticky battery broadcast without
                // registering anything.
                if (((Boolean) Components.instance.thirdHelper.get(batteryFlag)).booleanValue()
                    && Build.VERSION.SDK_INT >= 33) {
                    intent = BatteryCompat.receiver.registerReceiverCompat(
                        provider.context, intentFilter
                    );
                } else {
                    intent = provider.context.registerReceiver(null, intentFilter);
                }
                boolean charging = false;
                // These defaults are returned unchanged when no broadcast is available.
                double batteryLevel = -1.0;
                if (intent != null) {
                    int status =
                        intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                    boolean isCharging = false;
                    final int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                    final int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                    // Level 45 with scale 100 gives 0.45. When both extras are missing, -1 / -1.0
                    // gives 1.0.
                    batteryLevel = level / (double) scale;
                    // A full battery counts as charging, as well as an actively charging one.
                    isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                        status == BatteryManager.BATTERY_STATUS_FULL;
                    charging = isCharging;
                }
                return new BatteryStatus(batteryLevel, charging);
            case 2:
                ListTask coercion = (ListTask) this.source;
                ArrayList t = coercion.source.impressionUrls;
                // A null list gives BundleHandler.INSTANCE and an empty list gives
                // EmptyListResult.INSTANCE. Any other list is wrapped with its task in a new
                // ListResult.
                return t == null ? BundleHandler.INSTANCE : t.isEmpty() ? EmptyListResult.INSTANCE :
                    new ListResult(coercion, t);
            default:
                return ((FallbackTask) this.source).compute();
        }
    }

    public DispatchCallable(ResultSource source, int type) {
        this.type = type;
        this.source = source;
    }

    public final int type;

    public final ResultSource source;
}
