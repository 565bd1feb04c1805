package app.core;

import java.util.Map;

/** One event whose parameters are collected as signals. */
public class SignalsSource {
    public final Map parameters;

    public SignalsSource(Map parameters) {
        this.parameters = parameters;
    }
}
