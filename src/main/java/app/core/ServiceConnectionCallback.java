/*
 * Keeps a ServiceOwner's cacheService in step with the connection, updating it under the owner's
 * stateLock and ending with notifyAll so that threads waiting on that lock wake.
 */
package app.core;

import android.os.DeadObjectException;

import app.client.ServiceClient;

public final class ServiceConnectionCallback implements ServiceClient.ConnectionListener {
  @Override
  public final void onConnected() {
    synchronized (owner.stateLock) {
      try {
        if (owner.client != null) {
          owner.cacheService = (CacheService) owner.client.getServiceInterface();
        }
      } catch (DeadObjectException e) {
        AdsLog.errorWithThrowable("Unable to obtain a cache service instance.", e);
        // A dead service clears the owner through ServiceOwner.reset, and waiters are still
        // notified afterwards.
        ServiceOwner.reset(owner);
      }
      owner.stateLock.notifyAll();
    }
  }

  @Override
  public final void onSuspended(int i) {
    synchronized (owner.stateLock) {
      owner.cacheService = null;
      owner.stateLock.notifyAll();
    }
  }

  public ServiceConnectionCallback(ServiceOwner owner) {
    this.owner = owner;
  }

  public final ServiceOwner owner;
}
