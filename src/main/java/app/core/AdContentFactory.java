/*
 * Returns one of three values chosen by type: a new RandomIds for 0, the string "interstitial" for
 * 1, otherwise an IntTriple.
 */
package app.core;

public final class AdContentFactory implements TypedSupplier {
    public final int type;
    
    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return new RandomIds();
            case 1:
                return "interstitial";
            // Every other type, including negatives, lands here.
            default:
                return new IntTriple(15, 16, 1005);
        }
    }
    
    public AdContentFactory(int type) {
        this.type = type;
    }
}
