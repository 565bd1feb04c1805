/*
 * Maps an input to a future, by variant: 0 transforms a request parcel, and any other variant
 * returns the stored future once the web contract is present.
 */
package app.core;

public final class ResponseMapper implements AsyncCallable {
    public final int variant;
    public final Object source;

    public ResponseMapper(int i, Object obj) {
        this.variant = i;
        this.source = obj;
    }

    @Override
    public final Future2 call(Object obj) throws AdRuntimeException {
        switch (this.variant) {
            case 0:
                return ((Transformer3) this.source).transform((AdRequestInfoParcel) obj);
            default:
                Future2 future2 = (Future2) this.source;
                // A null web contract fails the mapping with an AdRuntimeException carrying code
                // 1.
                if (((AdWebContract) obj) != null) {
                    return future2;
                }
                throw new AdRuntimeException("Retrieve Web View from image ad response failed.", 1);
        }
    }
}
