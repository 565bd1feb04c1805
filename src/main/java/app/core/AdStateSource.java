package app.core;

/**
 * Gives the ad response and the request description the ad view was loaded with.
 */
public interface AdStateSource {
    RequestSpec getAdRequestInfo();

    MediaDescription getWebLoader();
}
