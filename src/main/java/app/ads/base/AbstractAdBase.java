package app.ads.base;

import shared.AdEventCallback;
import shared.PlayerHost;

/**
 * Combines the ad event callback base with the player host interface and adds no members of its
 * own.
 */
public abstract class AbstractAdBase extends AdEventCallback implements PlayerHost {}
