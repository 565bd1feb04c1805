/*
 * Returns the JsEngineErrorHandler given at construction, the same instance on every get.
 */
package app.core;

public final class ValueSupplier3 implements TypedSupplier
{
    public final JsEngineErrorHandler value;

    public ValueSupplier3(JsEngineErrorHandler value)
    {
        this.value = value;
    }

    @Override
    public final Object get()
    {
        return value;
    }
}
