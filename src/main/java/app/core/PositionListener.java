package app.core;

/**
 * Told where the ad view now sits on screen (RectListener passes the left and top of its visible
 * bounds).
 */
public interface PositionListener {
    void setPosition(int x, int y);
}
