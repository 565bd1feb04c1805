/*
 * Connects to a remote ad request service and, once connected, issues one request chosen by mode,
 * with the reply handled by a FileDescriptorCallback. Every failure path in this class completes
 * the shared future with a FixedSizeBuffer(1) exception.
 */
package app.core;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import app.common.ConnectionResult;

public final class RemoteUrlCacheClient extends RemoteClientTask {
    /**
     * The default 1 has no request, so mode must be set to 2 or 3 before connecting, or the future
     * fails.
     */
    public int mode = 1;
    /**
     * Read only when mode is 3.
     */
    public String cacheKey;


    @Override
    public final void onConnected() {
        synchronized (this.lock) {
            // The flag is checked and set under the lock, so only the first onConnected issues a
            // request. It is set before the call, so a later callback does not retry a failed
            // request.
            if (this.connected) {
                return;
            }
            this.connected = true;
            try {
                int i = this.mode;
                // Mode 2 sends the stored request for a rewarded ad, and mode 3 asks by cacheKey.
                if (i == 2) {
                    ((RemoteRequestService) this.client.getServiceInterface()).requestRewardedAd(this.request, new FileDescriptorCallback(this));
                } else if (i == 3) {
                    ((RemoteRequestService) this.client.getServiceInterface()).requestAdByUrl(this.cacheKey, new FileDescriptorCallback(this));
                } else {
                    this.future.setException(new FixedSizeBuffer(1));
                }
            } catch (RemoteException | IllegalArgumentException unused) {
                this.future.setException(new FixedSizeBuffer(1));
            } catch (Throwable th) {
                ErrorReporter.getInstance(this.client.context).report("RemoteUrlAndCacheKeyClientTask.onConnected", th);
                this.future.setException(new FixedSizeBuffer(1));
            }
        }
    }

    @Override
    public final void onFailure(ConnectionResult status) {
        AdsLog.debug("Cannot connect to remote service, fallback to local instance.");
        this.future.setException(new FixedSizeBuffer(1));
    }

    public RemoteUrlCacheClient(Context context) {
        Looper looper = LooperProvider.INSTANCE.getLooper();
        // This object is passed for both listener parameters of the connection.
        this.client = new AdRequestServiceConnection(context,looper,this,this);
    }

    /** Drops the connection once the future has its answer; the same as unsubscribe. */
    public final void refresh() {
        unsubscribe();
    }
}
