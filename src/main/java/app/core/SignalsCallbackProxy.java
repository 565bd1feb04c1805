/*
 * Binder proxy for a remote signals callback interface, adding nothing beyond ProxyBase's binding
 * to the descriptor.
 */
package app.core;

import android.os.IBinder;

public final class SignalsCallbackProxy extends ProxyBase implements RtbLoadCallback {

        public SignalsCallbackProxy(IBinder remote) {
            super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
        }
    }
