package app.core;

public final class EmptyRequestOptions
        extends MessageBuilder2
        implements MessageFactory {
    public EmptyRequestOptions() {
        super(ProfileMessage.getDefaultInstance());
    }

    public EmptyRequestOptions(int unused) {
        super(ProfileMessage.getDefaultInstance());
    }
}
