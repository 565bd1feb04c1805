package app.core;

import android.os.IInterface;

/**
 * The callback a remote overlay service answers through; it is passed over as its binder.
 */
public interface AdCallback extends IInterface {
}
