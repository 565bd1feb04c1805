/*
 * Interface holding one shared Preconditions instance, created with argument 0.
 */
package app.core;

public interface PreconditionsHolder {
    public static final Preconditions PRECONDITIONS = new Preconditions(0);
}
