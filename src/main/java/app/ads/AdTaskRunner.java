/*
 * Runs one of several deferred actions picked by an integer type code, casting the shared payload
 * to the type that action needs. Code 0 links a device for debug signals through the shared
 * session, 1 pauses an ad view's remote service, 2 completes a sign-in callback with a connection
 * result of 4, 3 closes a visibility listener, and any other code reports ad error 6 to a loader's
 * listener. A payload of the wrong type for its code fails with ClassCastException when run.
 */
package app.ads;

import app.core2.ServiceLocator;

import app.core.AbstractAdLoader;
import app.core.VisibilityListenerImpl;
import app.core.AdsLog;
import app.core.ErrorReporter;
import app.core.VisibilityOwner;

import ads.client.AdService;
import ads.client.AdViewController;
import Callbacks.AdView;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import api.impl.ConnectionCallbacks;
import api.impl.SignInCallbacks;
import app.common.ConnectionResult;

public final class AdTaskRunner implements Runnable {
  
  /**
   * Selects the branch in run(); any value other than 0 to 3 falls to the loader-error default.
   */
  public final int taskType;
  public final Object payload;
  
  public AdTaskRunner(int taskType, Object payload) {
    this.taskType = taskType;
    this.payload = payload;
  }
  
  @Override
  public void run() {
    switch(taskType) {
      case 0:
        DialogController dlTask = (DialogController) payload;
        AdManager sess = ServiceLocator.INSTANCE.session;
        Context context = dlTask.context;
        String linkId = dlTask.linkId;
        String linkToken = dlTask.token;
        String message = dlTask.message;
        boolean wasLinked;
        // The earlier link state is read under the session lock so the link is saved only on a
        // change from unlinked to linked.
        synchronized(sess.lock) {
          wasLinked = sess.linked;
        }
        // linkDevice is called between the locked sections, so the lock is not held during the
        // call.
        boolean linked = sess.linkDevice(context, linkId, linkToken);
        synchronized(sess.lock) {
          sess.linked = linked;
        }
        synchronized(sess.lock) {
          linked = sess.linked;
        }
        if (linked) {
          // For example, a device that was already linked, or an empty message, skips saving and
          // only logs and shows the success message.
          if (!wasLinked && !TextUtils.isEmpty(message)) {
            sess.saveLink(context, linkToken, message, linkId);
          }
          AdsLog.debug("Device is linked for debug signals.");
          AdManager.showMessage(context,
              "The device is successfully linked for troubleshooting.", false, true);
        } else {
          // When linking fails, unlinkDevice is called with the same id and token.
          sess.unlinkDevice(context, linkId, linkToken);
        }
      break;
      case 1:
        AdView ptask = (AdView) payload;
        // An IllegalStateException from reading the controller or pausing is reported under
        // "BaseAdView.pause", while a RemoteException is only logged by the inner catch.
        try {
          AdViewController host = ptask.controller;
          try {
            AdService service = host.adService;
            // With no service bound there is nothing to pause.
            if (service != null) {
              service.pause();
            }
          } catch(RemoteException e) {
            AdsLog.errorWithThrowable("#007 Could not call remote method.", e);
          }
        } catch(IllegalStateException e) {
          ErrorReporter.getInstance(ptask.getContext()).report("BaseAdView.pause", e);
        }
      break;
      case 2:
        ConnectionCallbacks httpsAdRequest = (ConnectionCallbacks) payload;
        ((SignInCallbacks) httpsAdRequest.mGuard).onComplete(new ConnectionResult(4));
      break;
      case 3:
        VisibilityOwner vo = (VisibilityOwner) payload;
        // Closes only when a listener is set, which must then be a VisibilityListenerImpl.
        if (vo.listener != null) {
          VisibilityListenerImpl overlay = (VisibilityListenerImpl) vo.listener;
          overlay.close();
        }
      break;
      default:
        AbstractAdLoader httpsAdLoader = (AbstractAdLoader) payload;
        httpsAdLoader.listener.onAdError(6);
      break;
    }
  }
}
