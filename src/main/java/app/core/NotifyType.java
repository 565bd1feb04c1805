package app.core;

/**
 * Task inputs the pool's notify steps are tagged with.
 */
public enum NotifyType implements TaskInput {
    NOTIFY_CACHE_HIT
}
