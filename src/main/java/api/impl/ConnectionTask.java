/*
 * Runs under the client's lock and decides whether the pending clients may connect, using an
 * availability cache built from the client options. Supported clients that are not auto-managed
 * are checked apart from the rest, and the resulting code picks one of two paths. A nonzero code
 * enqueues a ConnectTask carrying that code as a failure, and nothing connects. Otherwise sign-in
 * starts if enabled. Each pending client then either connects or, if supported with a nonzero
 * slot, gets a ConnectionErrorTask.
 */
package api.impl;

import app.client.ApiAvailabilityCache;
import app.client.ServiceClient;

import com.google.android.gms.common.api.fK;

import app.common.ConnectionResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

/**
 * Checks the availability of the pending clients and connects them, or reports the failure to
 * the client.
 */
public final class ConnectionTask extends LockedTask {
  public final NotificationTask mClient;
  public final Map<fK.qH, ServiceBindingCallback> mPendingClients;

  public ConnectionTask(NotificationTask client, HashMap clients) {
    super(client);
    mClient = client;
    mPendingClients = clients;
  }

  @GuardedBy("mLock")
  @Override
  public void doWork() {
    ApiAvailabilityCache cache = new ApiAvailabilityCache(mClient.mClientOptions);
    ArrayList<fK.qH> unmanaged = new ArrayList<fK.qH>();
    ArrayList<fK.qH> available = new ArrayList<fK.qH>();

    // Clients for which isSupported() holds and that are not auto-managed are checked on their own.
    for (fK.qH client : mPendingClients.keySet()) {
      boolean isAvailable = client.isSupported();
      if (isAvailable && !mPendingClients.get(client).mAutoManage) {
        unmanaged.add(client);
      } else {
        available.add(client);
      }
    }

    // With no unmanaged clients, result starts at -1. An empty available list therefore leaves it
    // nonzero and reports failure, and so does an empty pending map.
    boolean manage = unmanaged.isEmpty();
    int result = manage ? -1 : 0;

    if (manage) {
      int count = available.size();
      for (int i = 0; i < count; i++) {
        fK.qH clientKey = available.get(i);
        result = cache.getOrAssignSlot(mClient.mConnectionSupervisor, clientKey);
        // The first zero code ends the search, so one usable client is enough. For example, codes
        // 2 then 0 end with 0.
        if (result == 0) {
          break;
        }
      }
    } else {
      int count = unmanaged.size();
      for (int i = 0; i < count; i++) {
        fK.qH clientKey = unmanaged.get(i);
        result = cache.getOrAssignSlot(mClient.mConnectionSupervisor, clientKey);
        // Every unmanaged client must give zero, and the first nonzero code stops the loop and
        // becomes the failure code.
        if (result != 0) {
          break;
        }
      }
    }

    if (result != 0) {
      final ConnectionResult failResult = new ConnectionResult(result, null);
      mClient.apiClient.enqueue(new ConnectTask(this, mClient, failResult));
      return;
    }

    if (mClient.mUseSignIn && mClient.mSignInClient != null) {
      mClient.mSignInClient.startSignIn();
    }

    for (fK.qH client : mPendingClients.keySet()) {
      ServiceClient.ProgressCallbacks progress = mPendingClients.get(client);
      if (client.isSupported()
          && cache.getOrAssignSlot(mClient.mConnectionSupervisor, client) != 0) {
        mClient.apiClient.enqueue(new ConnectionErrorTask(mClient, progress));
        continue;
      }
      client.connect(progress);
    }
  }

}
