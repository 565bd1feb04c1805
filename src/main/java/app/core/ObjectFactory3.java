package app.core;

public final class ObjectFactory3 implements TypedSupplier {
    public final int kind;

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new IntTriple(17, 18, 1006);
            default:
                return new DefaultProduct();
        }
    }

    public ObjectFactory3(int i) {
        this.kind = i;
    }
}
