package app.core;

/** The AdMarker object KeyManagerProvider hands out; it carries no state. */
public final class AdMarkerImpl implements AdMarker {
}
