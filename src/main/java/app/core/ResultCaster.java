/*
 * Casts its input to ResponseBean and returns it unchanged, so other types throw
 * ClassCastException.
 */
package app.core;

public final class ResultCaster implements ValueMapperBase {
    @Override
    public final Object apply(Object object) {
        ResponseBean adResult = (ResponseBean) object;
        return adResult;
    }
}
