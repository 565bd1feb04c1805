/*
 * Builds an AdRequest from per-request settings merged with the global request configuration held
 * by MobileAdsController. It marks the device as a test device when its hashed id appears in the
 * request's or the global list. It walks the current stack to find the class that called one of
 * the SDK's loadAd methods, and drops that caller when it lies inside the app's own package
 * prefix. Numeric flags are merged by taking the larger of the request and global values, and
 * collections are copied before being handed to the request.
 */
package ads.client;

import app.core.AdRequestUtil;

import Callbacks.BufferHolder;
import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public final class AdRequestBuilder {
    /**
     * Shared instance; createAdRequest is static and does not use it.
     */
    public static final AdRequestBuilder instance = new AdRequestBuilder();

    public static AdRequest createAdRequest(Context context, AdRequestSettings adSettings) {
        long time;
        Date date = adSettings.birthday;
        if (date != null) {
            time = date.getTime();
        } else {
            // -1 stands for no birthday in the request.
            time = -1;
        }
        int gender = adSettings.gender;
        Set<String> keywords = adSettings.keywords;
        // An empty keyword set becomes null rather than an empty list.
        List keywordList = !keywords.isEmpty() ? Collections.unmodifiableList(new ArrayList(keywords)) : null;
        BufferHolder currentSettings = MobileAdsController.getInstance().requestConfiguration;
        AdRequestUtil requestUtil = AdManager.instance.requestUtil;
        String hashedDeviceId = AdRequestUtil.getDeviceIdHash(context);
        // The hashed device id is looked up first in the request's contentUrls set and, only if
        // absent there, in the global testDevices list.
        boolean isTestDevice = adSettings.contentUrls.contains(hashedDeviceId);
        if (!isTestDevice) {
            isTestDevice = new ArrayList(currentSettings.testDevices).contains(hashedDeviceId);
        }
        Bundle extraParameters = adSettings.extras.getBundle(AdMobAdapter.class.getName());
        Context applicationContext = context.getApplicationContext();
        String callerClassName = null;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int length = stackTrace.length;
            int next = 0;
            // The caller is the frame right after the SDK's loadAd frame.
            for (int j = 0; j + 1 < length; j = next) {
                StackTraceElement stackTraceElement = stackTrace[j];
                String str = stackTraceElement.getClassName();
                next = j + 1;
                // A frame matches only when its method is loadAd (case-insensitive) and its class
                // is one of six class names held by AdRequestUtil.
                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName()) && (AdRequestUtil.callbackClassName.equalsIgnoreCase(str) || AdRequestUtil.overlayActivityClassName.equalsIgnoreCase(str) || AdRequestUtil.interstitialActivityClassName.equalsIgnoreCase(str) || AdRequestUtil.rewardedActivityClassName.equalsIgnoreCase(str) || AdRequestUtil.serviceActivityClassName.equalsIgnoreCase(str) || AdRequestUtil.listenerClassName.equalsIgnoreCase(str))) {
                    // Safe to index because the loop condition guarantees next is still inside the
                    // array.
                    callerClassName = stackTrace[next].getClassName();
                    break;
                }
            }
            if (packageName != null) {
                // Keep at most the first three segments of the package name.
                StringTokenizer stringTokenizer = new StringTokenizer(packageName, ".");
                StringBuilder sb = new StringBuilder();
                if (stringTokenizer.hasMoreElements()) {
                    sb.append(stringTokenizer.nextToken());
                    for (int remaining = 2; remaining > 0 && stringTokenizer.hasMoreElements(); remaining--) {
                        sb.append(".");
                        sb.append(stringTokenizer.nextToken());
                    }
                    // For example com.example.app.debug becomes com.example.app, while a name with
                    // three or fewer segments stays whole.
                    packageName = sb.toString();
                }
                // A caller from inside the app's own package prefix is not reported.
                if (callerClassName != null && callerClassName.contains(packageName)) {
                    callerClassName = null;
                }
            } else {
                // Without a package name there is nothing to compare against, so no caller is
                // reported.
                callerClassName = null;
            }
        }
        boolean testDevice = adSettings.testDevice;
        BufferHolder currentSettings2 = MobileAdsController.getInstance().requestConfiguration;
        // The larger of the two wins, e.g. request agent 0 and global childDirected 1 give 1.
        int max = Math.max(adSettings.requestAgent, currentSettings2.childDirected);
        // Clamped to at least -1, so any lower global value is sent as -1.
        int max2 = Math.max(-1, currentSettings2.underAge);
        String contentRating = currentSettings2.flag;
        List<String> ratings = Arrays.asList(null, contentRating == null ? "" : contentRating);
        // Picks the larger of null and the configured flag (an empty string when it is null),
        // ordered by IndexComparator.
        String maxRating = Collections.max(ratings, IndexComparator.INSTANCE);
        ArrayList testDeviceIds = new ArrayList(adSettings.testDeviceIds);
        // The neighboring content URLs are copied and wrapped read-only, and testDeviceIds is
        // copied, so later changes to adSettings do not reach the request.
        return new AdRequest(8, time, extraParameters, gender, keywordList, isTestDevice, max, false, null, null, null, null, adSettings.extras, adSettings.tagForChildUnderAge, Collections.unmodifiableList(new ArrayList(adSettings.neighboringContentUrls)), null, callerClassName, testDevice, null, max2, maxRating, testDeviceIds, adSettings.requestType, null);
    }
}
