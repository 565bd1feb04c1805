package app.core;

/**
 * A failure while turning an ad response into a loaded ad.
 */
public class AdLoadException extends Exception {
}
