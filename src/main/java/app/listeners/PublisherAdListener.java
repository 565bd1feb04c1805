package app.listeners;

import android.os.IInterface;

/**
 * Binder interface of the publisher's ad listener; the ad loader builder only takes and keeps it.
 */
public interface PublisherAdListener extends IInterface {
}
