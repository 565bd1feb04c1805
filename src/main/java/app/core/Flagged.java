package app.core;

/**
 * An ad's out-of-context state: set once the ad was marked as shown out of its context.
 */
public final class Flagged {
    public boolean flagged;
}
