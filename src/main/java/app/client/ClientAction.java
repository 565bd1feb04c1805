package app.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder a client hands the service broker, so the service can call the client back.
 */
public abstract class ClientAction extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsCallbacks";

    public ClientAction() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
