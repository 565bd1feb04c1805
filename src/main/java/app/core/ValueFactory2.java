package app.core;

/**
 * Implementations give the MediaSourceFactory for the given MIME type and pool number.
 */
public interface ValueFactory2 {

  /**
   * Returns the factory, or null when none fits.
   */
  MediaSourceFactory create(String mimeType, int pool);

}
