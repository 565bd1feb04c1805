/*
 * Turns a ResponseInfo into an already-completed future of ResponseEntry; null input gives a null
 * value and code -1. One shared stateless INSTANCE is used.
 */
package app.core;

public final class ResponseMapper2 implements AsyncCallable {
    public static final ResponseMapper2 INSTANCE = new ResponseMapper2();

    @Override
    public final AdRef call(Object obj) {
        ResponseModels.ResponseInfo n = (ResponseModels.ResponseInfo) obj;
        return n == null ? AdResolver.immediate(new ResponseEntry(null, -1)) : AdResolver.immediate(new ResponseEntry(n.value, n.code));
    }
}
