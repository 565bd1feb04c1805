package app.core;

import app.wrapper.ImageHandle;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The signal generator creator of the ads module (ISignalGeneratorCreator): makes the signal
 * generator for a wrapped context and an adapter creator.
 */
public interface SignalGenerator extends IInterface {
    RequestService generateSignals(ImageHandle wrapper, AdapterCreator adapterCreator) throws RemoteException;
}
