/*
 * Marks the owning guard closed under its lock, then rethrows the given object without a
 * checked-exception declaration, so call never returns normally.
 */
package app.core;

public final class ExceptionRethrower implements AsyncCallable {
    public final SingleUseGuard owner;

    public ExceptionRethrower(SingleUseGuard owner, KeyHolder prov) {
        this.owner = owner;
    }

    @Override
    public final AdRef call(Object t) {
        try {
            synchronized(owner) { 
                owner.closed = true;
                // A null t makes this throw NullPointerException, still after closed is set.
                throw (Exception) t;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
