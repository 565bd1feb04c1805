/*
 * Interface extending IInterface that adds no methods of its own.
 */
package app.core;

import android.os.IInterface;

public interface ServiceInterface2
extends IInterface {
}
