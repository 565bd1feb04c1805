package app.core;

import java.io.IOException;

/**
 * Base of the exceptions thrown when an HTTP request fails, such as a response code the request
 * does not accept.
 */
public class BaseHttpException extends IOException {
    public BaseHttpException(String message) {
        super(message);
    }
}
