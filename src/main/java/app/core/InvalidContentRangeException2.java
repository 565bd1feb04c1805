package app.core;

/** Thrown on receiving an invalid Content-Range header. */
public final class InvalidContentRangeException2 extends RangeException {

  /**
   * @param contentRangeHeader The invalid Content-Range header value.
   */
  public InvalidContentRangeException2(String contentRangeHeader) {
    super("Invalid content range: " + contentRangeHeader);
  }
}
