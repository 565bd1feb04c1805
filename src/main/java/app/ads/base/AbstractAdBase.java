package app.ads.base;

import Callbacks.AdListener;
import ads.client.OverlayCallbacks;

/**
 * Combines the ad listener with the click callback interface and adds no members of its
 * own.
 */
public abstract class AbstractAdBase extends AdListener implements OverlayCallbacks {}
