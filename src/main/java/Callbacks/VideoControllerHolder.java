package Callbacks;

import ads.client.MediationAdapter;

/**
 * The controller of an ad's video: holds the remote video controller the loaded ad handed over,
 * null until then.
 */
public final class VideoControllerHolder {
    public final Object lock = new Object();
    public MediationAdapter adapter;

    public final void setAdapter(MediationAdapter adapter) {
        synchronized (this.lock) {
            this.adapter = adapter;
        }
    }
}
