package app.core;

/**
 * Hears the views of a native ad being bound; a native ad view binding hands it the ad's views as
 * they are placed.
 */
public interface ViewBindingListener {
}
