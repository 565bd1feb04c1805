/*
 * Holds shared handler instances as static fields, plus two helpers. buildUrl takes a click URL,
 * appends ad parameters when the holder's descriptor accepts them, and inserts the app instance id
 * either by replacing a placeholder or by adding an fbs_aeid query parameter. Depending on a
 * numeric experiment flag, it then returns the URL at once or chains it through the ad result
 * future. notifyIfDebugMode calls the listener's onAdOpened when a settings flag and the map's
 * "sc" value both allow it.
 */
package app.core;

import ads.client.Components;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

public final class UrlResolver {

    /**
     * Each strategy is created once when the class loads and shared through these fields;
     * strategy14 is also exposed as nativeAdViewSignalsHandler.
     */
    public static final UrlStrategy1 strategy1 = new UrlStrategy1();
    public static final UrlStrategy2 strategy2 = new UrlStrategy2();
    public static final LogMessageListener strategy3 = new LogMessageListener();
    public static final ResourceReleaser strategy4 = new ResourceReleaser();
    public static final UrlStrategy5 strategy5 = new UrlStrategy5();
    public static final PlaybackActionHandler strategy6 = new PlaybackActionHandler();
    public static final UrlStrategy7 strategy7 = new UrlStrategy7();
    public static final UrlStrategy8 strategy8 = new UrlStrategy8();
    public static final UrlStrategy9 strategy9 = new UrlStrategy9();
    public static final UrlStrategy10 strategy10 = new UrlStrategy10();
    public static final UrlStrategy11 strategy11 = new UrlStrategy11();
    public static final StartStopHandler strategy12 = new StartStopHandler();
    public static final UrlStrategy13 strategy13 = new UrlStrategy13();
    public static final NativeAdSignalsCollector strategy14 = new NativeAdSignalsCollector();
    public static final UrlStrategy15 strategy15 = new UrlStrategy15();
    public static final UrlStrategy16 strategy16 = new UrlStrategy16();
    public static final UrlStrategy17 strategy17 = new UrlStrategy17();
    public static final LastMileOverlayExpandHandler strategy18 = new LastMileOverlayExpandHandler();
    public static final OverlayCollapseHandler strategy19 = new OverlayCollapseHandler();
    public static final UrlStrategy20 strategy20 = new UrlStrategy20();
    /** The handler of a native ad's "/getNativeAdViewSignals" message (strategy14). */
    public static final NativeAdSignalsCollector nativeAdViewSignalsHandler = strategy14;
    /** The handler of a native ad's "/getNativeClickMeta" message. */
    public static final NativeClickMetaListener nativeClickMetaHandler = new NativeClickMetaListener();

    public static Future2 buildUrl(ClickListenerHolder clickListenerHolder, String str) {
        String uri;
        Uri parse = Uri.parse(str);
        try {
            AdDescriptor adDescriptorH = clickListenerHolder.getDescriptor();
            // Parameters are appended only when the holder has a descriptor that accepts this URI;
            // an AppException keeps the parsed URI unchanged and only logs a warning.
            if (adDescriptorH != null && adDescriptorH.canAppendParameters(parse)) {
                parse = adDescriptorH.appendParameters(parse, clickListenerHolder.getContext(),
                        clickListenerHolder.getAdView(), clickListenerHolder.getActivity());
            }
        } catch (AppException e) {
            AdsLog.warn("Unable to append parameter to URL: " + str);
        }
        Context context = clickListenerHolder.getContext();
        AppContext appContextInstance = AppContext.instance;
        // Without analytics, or without an app instance id, the URL passes through unchanged and
        // no event is logged.
        if (!appContextInstance.router.isAnalyticsAvailable(context)) {
            uri = parse.toString();
        } else {
            String strE = appContextInstance.router.getAppInstanceId(context);
            if (strE == null) {
                uri = parse.toString();
            } else {
                StringFlag stringFlag = AdConstants.appInstanceIdPlaceholder;
                Components adsSettings = Components.instance;
                String str2 = (String) adsSettings.thirdHelper.get(stringFlag);
                uri = parse.toString();
                // Replacement needs both the flag turned on and the placeholder from
                // appInstanceIdPlaceholder present in the URL; every occurrence is then replaced
                // by the id after prepareUrl, and an "_ac" event is logged.
                boolean booleanValue = ((Boolean) adsSettings.thirdHelper.get(AdConstants.appInstanceIdReplacementEnabled)).booleanValue() && uri.contains(str2);
                if (booleanValue) {
                    appContextInstance.router.logEvent(context, "_ac", strE, null);
                    uri = UrlHelper.prepareUrl(context, uri).replace(str2, strE);
                } else if (TextUtils.isEmpty(parse.getQueryParameter("fbs_aeid"))) {
                    uri = UrlHelper.appendQueryParameter(UrlHelper.prepareUrl(context, uri), "fbs_aeid", strE)
                            .toString();
                    appContextInstance.router.logEvent(context, "_ac", strE, null);
                }
            }
        }
        long jLongValue = ((Long) ExperimentFlags.versionThreshold.get()).longValue();
        // A threshold of 0 or below, or above 223104600, yields an already completed future
        // holding the URL; only values from 1 to 223104600 take the asynchronous path.
        if (jLongValue <= 0 || jLongValue > 223104600) {
            return AdResolver.immediate(uri);
        }
        final String str3 = uri;
        // Failures of the ad result future are replaced through ThrowableFallback, the result is
        // then mapped by UrlResultMapper with the built URL, and any failure in that chain goes to
        // ErrorLoggingMapper; every stage runs on the main executor.
        return AdResolver.catching(AdResolver.transform(
                        AdResolver.catching(ChainableFuture.wrap(clickListenerHolder.getAdResult()),
                                Throwable.class, ThrowableFallback.INSTANCE, ThreadPools.mainExecutor),
                        new UrlResultMapper(str3), ThreadPools.mainExecutor),
                Throwable.class, new ErrorLoggingMapper(str3), ThreadPools.mainExecutor);
    }

    public static void notifyIfDebugMode(Map map, OverlayEventListener overlayEventListener) {
        // onAdOpened fires only when scParameterEnabled is on, the map has an "sc" value exactly
        // "1", and a listener is given.
        if (((Boolean) Components.instance.thirdHelper.get(AdConstants.scParameterEnabled)).booleanValue()
                && map.containsKey("sc") && ((String) map.get("sc")).equals("1")
                && overlayEventListener != null) {
            overlayEventListener.onAdOpened();
        }
    }
}
