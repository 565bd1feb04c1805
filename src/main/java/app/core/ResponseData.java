package app.core;

/** The response a tracked request delivers. */
public class ResponseData {
}
