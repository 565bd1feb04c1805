package app.core;

import android.os.IInterface;

/**
 * The mediation adapter's mapper for a content native ad: the second of the three mappers a
 * ServiceBundle carries.
 */
public interface SignalsState extends IInterface {
}
