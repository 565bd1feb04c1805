/*
 * Marker type joining IInterface with Payload, adding no methods.
 */
package app.core;

import android.os.IInterface;

public interface ServiceInterface extends IInterface, Payload {
}
