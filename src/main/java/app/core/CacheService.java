package app.core;

import android.os.IInterface;

/**
 * The ad content cache service as its client hands it out once connected.
 */
public interface CacheService extends IInterface {
}
