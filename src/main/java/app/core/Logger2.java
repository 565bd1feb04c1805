/*
 * Logging contract: debug, info and error take an EventType source, error also takes a Throwable,
 * and warn takes only a message.
 */
package app.core;

public interface Logger2 {

    public void debug(EventType source, String message);

    public void info(EventType source, String message);

    public void error(EventType source, String message, Throwable error);

    public void warn(String message);
}
