package app.core;

/**
 * Marks a view that receives the page events of the ad it shows (ClickListenerHolder declares
 * the calls itself).
 */
public interface PageEventListener {
}
