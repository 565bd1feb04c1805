/*
 * Holds the safe browsing debug flag key, which defaults to off.
 */
package app.core;

public final class SafeBrowsingFlags {
    public static final FlagKey DEBUG_FLAG = FlagKey.create("gads:safe_browsing:debug", false);
}
