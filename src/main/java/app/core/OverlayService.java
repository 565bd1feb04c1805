package app.core;

import ads.overlay.EventTypes;

/**
 * The overlay service as the overlay's channel reaches it. The kind names the request: 1 expands
 * the overlay, 2 collapses it.
 */
public interface OverlayService {
    void send(OverlayEvent event, EventTypes.OverlayId id, int kind);
}
