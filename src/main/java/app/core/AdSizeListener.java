package app.core;

/**
 * Gives the size the ad view was created for.
 */
public interface AdSizeListener {
    ResultCode getResultCode();
}
