package c1;

import q0.id;

/** A context element that handles exceptions a coroutine did not catch. */
public interface zN {

    void handleException(id context, Throwable exception);

    /** The key the handler is stored under in a context. */
    final class fK implements id.Key<zN> {
        public static final fK do__2 = new fK();

        private fK() {
        }
    }
}
