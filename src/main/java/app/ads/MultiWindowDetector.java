/*
 * Decides whether an activity shares the screen with other windows, gated by config flags. It
 * either defers to the platform's isInMultiWindowMode or compares the activity's configured size
 * against the full display size within a density-scaled tolerance.
 */
package app.ads;

import ads.client.Components;

import ads.client.AdManager;
import app.core2.ServiceLocator;
import app.core.AdConstants;
import app.core.AdRequestUtil;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

@TargetApi(Build.VERSION_CODES.N)
public class MultiWindowDetector extends CookieManagerHelper {
    @Override
    public final boolean isInMultiWindow(Activity activity, Configuration configuration) {
        // With the check disabled, the activity is always reported as not in multi-window mode.
        if (!((Boolean) Components.instance.thirdHelper.get(AdConstants.multiWindowCheckEnabled))) {
            return false;
        }
        if (((Boolean) Components.instance.thirdHelper.get(AdConstants.useNativeMultiWindowMode))) {
            return activity.isInMultiWindowMode();
        }
        AdRequestUtil adRequestUtil = AdManager.instance.requestUtil;
        int windowHeightDp = AdRequestUtil.dpToPixels(activity, configuration.screenHeightDp);
        int windowWidthDp = AdRequestUtil.dpToPixels(activity, configuration.screenWidthDp);
        WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService("window");
        MainHandler network = ServiceLocator.INSTANCE.network;
        DisplayMetrics displayMetrics = MainHandler.getDisplayMetrics(windowManager);
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The status bar height is added to the window height before comparing it with the display
        // height; without the resource it counts as zero.
        int statusBarHeight = resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
        // Density is pushed up by 0.5 before rounding; e.g. density 2.0 gives round(2.5) = 3, and
        // 2.75 gives round(3.25) = 3.
        int scale = (int) Math.round(((double) activity.getResources().getDisplayMetrics().density) + 0.5d);
        // Tolerance in pixels is the configured value times that scale, e.g. 10 times 3 gives 30.
        int tolerance = ((Integer) Components.instance.thirdHelper.get(AdConstants.multiWindowTolerance)).intValue() * scale;
        // The activity fills the screen when both window dimensions match the display within the tolerance.
        boolean isScreenHeightValid = Math.abs(screenHeight - (statusBarHeight + windowHeightDp)) <= tolerance;
        boolean isScreenWidthValid = Math.abs(screenWidth - windowWidthDp) <= tolerance;
        if (isScreenHeightValid && isScreenWidthValid) {
            return false;
        }
        return true;
    }
}
