/*
 * Forwards ad events to a replaceable delegate, reading that delegate only while holding the
 * shared lock, so a swap made under the same lock cannot interleave with a call. For load success
 * and failure, it first asks the owner's ad service for its mediation adapter and stores it in the
 * owner's video controller, then notifies the delegate.
 */
package ads.client;

import app.core.AdsLog;
import Callbacks.AdError;
import Callbacks.AdListener;
import Callbacks.VideoControllerHolder;

import android.os.RemoteException;

/** An ad listener that forwards its events to a delegate. */
public final class ForwardingAdListener extends AdListener {

  /**
   * Every forwarding method reads delegate only while holding this lock.
   */
  public final Object lock = new Object();
  public final AdViewController owner;
  /**
   * May be null, in which case each event is dropped after any adapter update.
   */
  public AdListener delegate;

  public ForwardingAdListener(AdViewController adWrapper) {
    this.owner = adWrapper;
  }

  @Override
  public final void onAdClicked() {
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.onAdClicked();
      }
    }
  }

  @Override
  public final void onAdClosed() {
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.onAdClosed();
      }
    }
  }

  @Override
  public final void onAdFailedToLoad(final AdError event) {
    MediationAdapter mediationAdapter = null;
    // The adapter lookup and setAdapter run outside the lock. With a null service or a
    // RemoteException, the controller is given null.
    VideoControllerHolder responseSink = this.owner.videoController;
    AdService service = this.owner.adService;
    if (service != null) {
      try {
        mediationAdapter = service.getMediationAdapter();
      } catch (RemoteException remoteException) {
        AdsLog.warnWithException("#007 Could not call remote method.", remoteException);
      }
    }
    // This is set before the delegate runs, so a delegate that reads the controller sees this
    // result's adapter.
    responseSink.setAdapter(mediationAdapter);
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.onAdFailedToLoad(event);
      }
    }
  }

  @Override
  public final void onAdImpression() {
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.onAdImpression();
      }
    }
  }

  @Override
  public final void onAdLoaded() {
    MediationAdapter mediationAdapter = null;
    VideoControllerHolder responseSink = this.owner.videoController;
    AdService service = this.owner.adService;
    if (service != null) {
      try {
        mediationAdapter = service.getMediationAdapter();
      } catch (RemoteException remoteException) {
        AdsLog.warnWithException("#007 Could not call remote method.", remoteException);
      }
    }
    // This follows the same ordering as onAdFailedToLoad: the adapter is stored first, then the
    // delegate is called under the lock.
    responseSink.setAdapter(mediationAdapter);
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.onAdLoaded();
      }
    }
  }

  @Override
  public final void onAdOpened() {
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.onAdOpened();
      }
    }
  }
}
