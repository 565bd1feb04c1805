package app.core;

public final class NullClassResolver implements ClassInfoFactory {
    @Override
    public final ClassInfo resolve(Class c) {
        throw new IllegalStateException("This should never be called.");
    }
    
    @Override
    public final boolean isResolvable(Class c) {
        return false;
    }
}
