package app.core;

/**
 * Loads the ad request again; the retry path asks it for a fresh load of the same request.
 */
public interface ConfigClient {
    Future2 load(AdRequestInfoParcel request, int index);
}
