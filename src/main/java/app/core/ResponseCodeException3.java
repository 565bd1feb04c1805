/*
 * Exception whose message is "Response code: " followed by the code, e.g. 404 gives "Response
 * code: 404".
 */
package app.core;

import util.StringBuilders;

public final class ResponseCodeException3 extends BaseHttpException {

  public ResponseCodeException3(int responseCode, int type) {
    super(StringBuilders.start("Response code: ", responseCode).toString());
  }
}
