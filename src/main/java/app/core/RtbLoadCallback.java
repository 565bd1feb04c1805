package app.core;

import android.os.IInterface;

/** Binder callback that receives the signals an adapter collects for a bid request. */
public interface RtbLoadCallback extends IInterface {
}
