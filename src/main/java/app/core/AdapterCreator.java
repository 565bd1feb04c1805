package app.core;

import android.os.IInterface;

/**
 * Creates the mediation adapters for the ad SDK; passed across the binder as one object.
 */
public interface AdapterCreator extends IInterface {
}
