package app.core;

/**
 * Passes every call straight to the delegate. Only encodeObject and decode are non-final, so
 * subclasses can intercept just those two.
 */
public class ForwardingEncoder extends Encoder {
    public final Encoder delegate;

    public ForwardingEncoder(Encoder encoder) {
        this.delegate = encoder;
    }

    @Override // app.core.Encoder
    public final int encodeRange(int i, int i2, boolean z) {
        return this.delegate.encodeRange(i, i2, z);
    }

    @Override // app.core.Encoder
    public final int encodeBoolean(boolean z) {
        return this.delegate.encodeBoolean(z);
    }

    @Override // app.core.Encoder
    public int encodeObject(Object obj) {
        return this.delegate.encodeObject(obj);
    }

    @Override // app.core.Encoder
    public final int encodeInt(int i) {
        return this.delegate.encodeInt(i);
    }

    @Override // app.core.Encoder
    public final int encodeFlag(boolean z) {
        return this.delegate.encodeFlag(z);
    }

    @Override // app.core.Encoder
    public final int count() {
        return this.delegate.count();
    }

    @Override // app.core.Encoder
    public final int size() {
        return this.delegate.size();
    }

    @Override // app.core.Encoder
    public Object decode(int i) {
        return this.delegate.decode(i);
    }
}
