package app.core;

/**
 * A listener for the ad's content state, registered in the listener sets with the executor its
 * calls run on (see {@link VersionedSupplier}).
 */
public interface ContentState {
}
