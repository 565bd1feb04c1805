package app.core;

/**
 * Hears the load events of a media source's periods; the events reach it through tasks posted on
 * the source's event handler.
 */
public interface MediaEventListener extends MarkerInterface {
}
