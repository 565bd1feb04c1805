package app.core;

/**
 * Source of the default display's details for frame release timing, backed by the display
 * manager where there is one and by the window manager otherwise.
 */
public interface DisplayHelper {
}
