package app.core;

import app.util.LogFormat;

public final class ResponseCodeException3 extends BaseException {

  public ResponseCodeException3(int responseCode, int type) {
    // Only the response code goes into the message; type is ignored.
    super(LogFormat.format("Response code: ", responseCode));
  }
}
