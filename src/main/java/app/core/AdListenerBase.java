package app.core;

/** Base of the ad listeners that pass a notification on to the listeners below them. */
public abstract class AdListenerBase {
    public abstract void notifyChildren();
}
