/*
 * Turns visibility events into begin-exposure and end-exposure calls for one ad unit.
 * onVisibilityChanged passes the visible flag to setExposed. Under the lock, setExposed acts only
 * when the flag actually changes: it sends "beginAdUnitExposure" on true and "endAdUnitExposure"
 * on false. Each call goes through the router's proxy when one is in use, otherwise straight
 * through router.dispatch. Nothing happens while the router is not ready for the context.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import app.core2.ServiceLocator;
import app.tasks.BeginExposureCall;

public final class ExposureListener implements ViewEventSink {

  public final String adUnitId;
  public boolean exposed;
  public final Object lock;
  public final Context appContext;

  public ExposureListener(Context context, String adUnitId) {
    // If getApplicationContext returns null, the context that was passed in is used instead.
    appContext = (context.getApplicationContext() != null) ? context.getApplicationContext() : context;
    this.adUnitId = adUnitId;
    this.exposed = false;
    this.lock = new Object();
  }

  public final void setExposed(boolean exposed) {

    ServiceLocator locator = ServiceLocator.INSTANCE;
    // Readiness is checked here, before locking, and then again before each dispatch.
    if (!locator.router.isReady(appContext)) {
      return;
    }
    synchronized (lock) {
      // Repeated calls with the same value are ignored; for example true, true, false sends one
      // begin and one end.
      if (exposed != this.exposed) {
        this.exposed = exposed;

        // The flag is already updated when the ad unit ID is empty, so later changes are compared
        // against it even though no call is sent.
        if (TextUtils.isEmpty(adUnitId)) {
          return;
        }
        if (this.exposed) {
          InstanceIdProvider router = locator.router;
          if (router.isReady(appContext)) {
            // Goes through the proxy when one is in use, else straight to the router.
            if (InstanceIdProvider.usesProxy(appContext)) {
              router.invokeProxy(new BeginExposureCall(adUnitId), "beginAdUnitExposure");
            } else {
              router.dispatch(appContext, adUnitId, "beginAdUnitExposure");
            }
          }
        } else {
          InstanceIdProvider router = locator.router;
          if (router.isReady(appContext)) {
            if (InstanceIdProvider.usesProxy(appContext)) {
              router.invokeProxy(new EndExposureCall(adUnitId), "endAdUnitExposure");
            } else {
              router.dispatch(appContext, adUnitId, "endAdUnitExposure");
            }
          }
        }
      }
    }
  }

  @Override
  public final void onVisibilityChanged(EventPayload payload) {
    if (payload.visible) {
      setExposed(true);
    } else {
      setExposed(false);
    }
  }
}
