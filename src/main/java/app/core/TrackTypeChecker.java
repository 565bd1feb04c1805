/*
 * A single shared instance that accepts only track types 1 and 2.
 */
package app.core;

public final class TrackTypeChecker implements EnumVerifier {
    public static final TrackTypeChecker INSTANCE = new TrackTypeChecker();

    @Override
    public final boolean isInRange(int trackType) {
        return trackType == 1 || trackType == 2;
    }
}
