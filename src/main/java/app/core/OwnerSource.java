package app.core;

/**
 * Hands back the object that owns this callback.
 */
public interface OwnerSource {
    Object getOwner();
}
