package app.core;

/** What a mediation adapter service hands back for its banner view and its interstitial view. */
public interface rtbAdResponse {
}
