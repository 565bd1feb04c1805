package app.listeners;

import android.os.IInterface;

/**
 * Binder interface of the listener told when a content ad has loaded; the ad loader builder only
 * takes and keeps it.
 */
public interface ContentAdLoadedListener extends IInterface {
}
