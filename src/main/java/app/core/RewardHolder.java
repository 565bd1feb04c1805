package app.core;

/**
 * Collects the events of the rewarded ad cache; given to the cache with the cache's key holder.
 */
public final class RewardHolder {
}
