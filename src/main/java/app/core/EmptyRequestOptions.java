/*
 * Builder that starts from ProfileMessage's default instance; the int constructor ignores its
 * argument and acts like the no-argument one.
 */
package app.core;

public final class EmptyRequestOptions
        extends BaseMessage
        implements MessageFactory {
    public EmptyRequestOptions() {
        super(ProfileMessage.getDefaultInstance());
    }

    public EmptyRequestOptions(int unused) {
        super(ProfileMessage.getDefaultInstance());
    }
}
