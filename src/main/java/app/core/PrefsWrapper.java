package app.core;

/** The request's parameters as the signal components read them: the pair of info and count. */
public final class PrefsWrapper implements TypedSupplier {
    public final PairHolder holder;

    public PrefsWrapper(PairHolder holder) {
        this.holder = holder;
    }

    @Override
    public final PairHolder get() {
        return holder;
    }
}
