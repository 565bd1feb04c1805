package app.core;

public final class SafeBrowsingFlags {
    public static final BooleanFlag DEBUG_FLAG = BooleanFlag.create("gads:safe_browsing:debug", false);
}
