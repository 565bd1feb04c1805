package app.overlay;

/**
 * The owner a NamedHandle's name belongs to.
 */
public class OverlayTargetView {
}
