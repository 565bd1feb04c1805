package app.core;

public final class TrackTypeChecker implements TypeFilter {
    public static final TrackTypeChecker INSTANCE = new TrackTypeChecker();

    @Override
    public final boolean isKnownType(int trackType) {
        return trackType == 1 || trackType == 2;
    }
}
