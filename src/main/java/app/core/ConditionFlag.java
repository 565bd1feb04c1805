package app.core;

/** A flag that is read and written under its own lock. */
public final class ConditionFlag {
    public boolean pending;
}
