package app.remote;

import android.os.IInterface;

/**
 * Binder interface of the listener an ad loader builder is given for item clicks; the builder only
 * takes it.
 */
public interface ItemClickListener extends IInterface {
}
