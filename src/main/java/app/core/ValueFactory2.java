package app.core;

/**
 * Implementations build a FactoryResult for the given MIME type and pool number.
 */
public interface ValueFactory2 {

  /**
   * Returns a value.
   */
  FactoryResult create(String mimeType, int pool);

}
