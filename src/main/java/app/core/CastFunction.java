package app.core;

public final class CastFunction implements ValueMapperBase {
    public static final CastFunction INSTANCE;

    @Override
    public final Object apply(final Object o) {
        return (TrackMedia) o;
    }

    static {
        INSTANCE = new CastFunction();
    }
}
