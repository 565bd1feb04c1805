package app.core;

import java.util.HashMap;

/** The parameters a request is reported with, by name (the request id among them). */
public final class RequestParameters {
    public final HashMap<String, String> params = new HashMap<>();
}
