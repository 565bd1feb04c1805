/*
 * Builder that starts from ConfigMessage5's default instance; the int constructor ignores its
 * argument and acts like the no-argument one.
 */
package app.core;

public final class EmptyOptions
        extends BaseMessage
        implements MessageFactory {
    public EmptyOptions() {
        super(ConfigMessage5.getDefaultInstance());
    }

    public EmptyOptions(int unused) {
        super(ConfigMessage5.getDefaultInstance());
    }
}
