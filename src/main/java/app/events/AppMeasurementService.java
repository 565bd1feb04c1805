/*
 * Binder interface of the remote measurement service that the queued tasks call through
 * ServiceClient.service. Objects such as activities and property values cross it wrapped as
 * ImageHandle values. Queries reply asynchronously by filling a BundleResult, which takes the
 * reply Bundle through BundleReceiver's transaction 1. Every method may throw RemoteException,
 * which DeferredTask.run catches and reports. Timestamps come from whichever clock the calling
 * task picks: the activity lifecycle calls send elapsed realtime, while setCurrentScreen, logEvent
 * and setUserProperty send wall-clock milliseconds.
 */
package app.events;

import app.wrapper.ImageHandle;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;


public interface AppMeasurementService extends IInterface {
    void setCurrentScreen(ImageHandle activity, String screenClass, String screenName, long timestamp) throws RemoteException;
    void getAppInstanceId(BundleResult result) throws RemoteException;
    void getAppIdFor(String appId, BundleResult result) throws RemoteException;
    void getCachedAppInstanceId(BundleResult result) throws RemoteException;
    void getCurrentScreenClass(ImageHandle activity, long timestamp) throws RemoteException;
    void resetAnalyticsData(String name, long timestamp) throws RemoteException;
    void logActivityDestroyed(ImageHandle activity, long timestamp) throws RemoteException;
    void setUserProperty(String origin, String name, ImageHandle value, boolean enabled, long timestamp) throws RemoteException;
    void getUserProperties(String appId, String eventName, boolean enabled, BundleResult result) throws RemoteException;
    void setDefaultEventParameters(Bundle params, long timestamp) throws RemoteException;
    /**
     * The reply lands in the BundleResult that LifecycleCallbacks blocks on for at most 50 ms, so
     * a slow reply is simply dropped by that caller.
     */
    void saveActivityState(ImageHandle activity, BundleResult result, long timestamp) throws RemoteException;
    void setScreenCallbacks(String name, ImageHandle callbackOne, ImageHandle callbackTwo, ImageHandle callbackThree) throws RemoteException;
    /**
     * ConditionalEventTask always passes true for both boolean flags.
     */
    void logEvent(String origin, String name, Bundle params, boolean isUserProperty, boolean isLoggable, long timestamp) throws RemoteException;
    void logActivityStarted(ImageHandle activity, long timestamp) throws RemoteException;
    void getSessionTimeout(ImageHandle wrapper, long timestamp) throws RemoteException;
    void getConditionalUserProperties(String origin, String name, BundleResult result) throws RemoteException;
    void logEventBatch(ImageHandle wrapper, EventParcel event, long timestamp) throws RemoteException;
    void getUserPropertyValue(String name, long timestamp) throws RemoteException;
    void setEventDefaults(Bundle params, String origin, String name) throws RemoteException;
    void getCurrentScreenName(BundleResult result) throws RemoteException;
    void logEventAsync(ImageHandle wrapper, Bundle params, long timestamp) throws RemoteException;
    void getSessionId(BundleResult result) throws RemoteException;
    void getTestFlagValue(BundleResult result) throws RemoteException;
    void setConsentBundle(Bundle params, long timestamp) throws RemoteException;
    void logActivityResumed(ImageHandle activity, long timestamp) throws RemoteException;
    void registerEventCallback(Bundle params, BundleResult result, long timestamp) throws RemoteException;

}
