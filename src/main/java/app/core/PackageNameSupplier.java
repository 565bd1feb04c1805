/*
 * Supplies the package name of the context from its provider, reading it again on every get.
 */
package app.core;

public final class PackageNameSupplier implements TypedSupplier {
    public final ValueProvider2 contextSupplier;
    public PackageNameSupplier(ContextProvider contextSupplier) {
        this.contextSupplier = contextSupplier;
    }
    @Override
    public final Object get() {
        // The cast holds because the constructor only accepts a ContextProvider.
        String packageName =((ContextProvider)this.contextSupplier).getContext().getPackageName();
        CsiUtils.requireNonNullProvides(packageName);
        return packageName;
    }
}
