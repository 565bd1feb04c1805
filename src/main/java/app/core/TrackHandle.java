package app.core;

/**
 * A track an overlay stores under a key (HostView.putTrack / findTrack).
 */
public interface TrackHandle {
}
