package app.core;

/** The banner component's shared providers. */
public final class ViewDefaults {
    /** The banner's format name, the one BannerAdLoaderTask checks the format by. */
    public static final InstanceProvider FALLBACK = InstanceProvider.of("banner");
}
