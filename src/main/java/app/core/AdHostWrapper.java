package app.core;

/**
 * The host side an ad view or its video player reports to. An ad view is created with one
 * (ClientFactory.create) and hands it back from getRenderer; the player's tasks reach the player
 * adapter it belongs to through holder.
 */
public class AdHostWrapper {
    /** The player adapter this host belongs to, or null for a host not tied to a player. */
    public Object holder;

    public AdHostWrapper() {
    }

    public AdHostWrapper(Object holder) {
        this.holder = holder;
    }

    /** A new host for one ad view. */
    public static AdHostWrapper create() {
        return new AdHostWrapper();
    }

    /** A new host, as the providers hand it out. */
    public static AdHostWrapper getInstance() {
        return new AdHostWrapper();
    }

    /** A new host, as the providers hand it out. */
    public static AdHostWrapper getHost() {
        return new AdHostWrapper();
    }
}
