package app.core;

/** Holds the listener it was made for, with a kind telling which of its callbacks it stands for. */
public final class Forwarder {
    public final Object target;
    public final int kind;

    public Forwarder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
