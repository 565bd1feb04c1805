package app.core;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import adssdk.AppContext;
import app.common.ConnectionResult;

public final class RemoteUrlCacheClient extends RemoteClientTask {
    public int mode = 1;
    public String cacheKey;


    @Override
    public final void onConnected() {
        synchronized (this.lock) {
            if (this.connected) {
                return;
            }
            this.connected = true;
            try {
                int i = this.mode;
                if (i == 2) {
                    ((RemoteRequestService) this.client.getService()).requestRewardedAd(this.request, new FileDescriptorCallback(this));
                } else if (i == 3) {
                    ((RemoteRequestService) this.client.getService()).requestAdByUrl(this.cacheKey, new FileDescriptorCallback(this));
                } else {
                    this.result.setException(new FixedSizeBuffer(1));
                }
            } catch (RemoteException | IllegalArgumentException unused) {
                this.result.setException(new FixedSizeBuffer(1));
            } catch (Throwable th) {
                AppContext.instance.errorReporter.report("RemoteUrlAndCacheKeyClientTask.onConnected", th);
                this.result.setException(new FixedSizeBuffer(1));
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult status) {
        AdsLog.debug("Cannot connect to remote service, fallback to local instance.");
        this.result.setException(new FixedSizeBuffer(1));
    }

    public RemoteUrlCacheClient(Context context) {
        Looper looper = AppContext.instance.looperProvider.getLooper();
        this.client = new AdRequestServiceConnection(context,looper,this,this);
    }
}
