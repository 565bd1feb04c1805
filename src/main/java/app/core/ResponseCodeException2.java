/*
 * Network exception whose message is "Response code: " followed by the code, passing the fixed
 * value 2000 and the request type to NetworkException2.
 */
package app.core;

import util.StringBuilders;

public final class ResponseCodeException2 extends NetworkException2 {

    public ResponseCodeException2(int responseCode, int requestType) {
        super(StringBuilders.start("Response code: ", responseCode).toString(), 2000, requestType);
    }
}
