package app.core;

/**
 * The asset ids of the views a native ad's media content is put in. A click is reported on the
 * content container when the app's view holds one of them.
 */
public final class TrackedAssets {
    /** The media container ids the view binder looks for ("1098", then "3011"). */
    public static final ImmutableObjectArrayList KEYS = new ImmutableObjectArrayList(2, new Object[]{"1098", "3011"});

    private TrackedAssets() {
    }
}
