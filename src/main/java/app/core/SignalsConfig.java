package app.core;

import android.os.IInterface;

/**
 * The mediation adapter's mapper for an app install native ad: the first of the three mappers a
 * ServiceBundle carries (the unified mapper, AdSignalsInterface, is the third).
 */
public interface SignalsConfig extends IInterface {
}
