package app.core;

/**
 * The app's custom renderer as the custom-render factory holds it: handed the ad's content (its
 * base URL, HTML and the calls back into the ad) to render it itself.
 */
public interface CustomRenderConfig {
    void handle(NamedValue content);
}
