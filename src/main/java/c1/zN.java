package c1;

import kotlin.coroutines.CoroutineContext;

/** A context element that handles exceptions a coroutine did not catch. */
public interface zN extends CoroutineContext.Element {

    void handleException(CoroutineContext context, Throwable exception);

    /** The key the handler is stored under in a context. */
    final class fK implements CoroutineContext.Key<zN> {
        public static final fK do__2 = new fK();

        private fK() {
        }
    }
}
