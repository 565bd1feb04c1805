/*
 * Wraps a failed operation's exception in a serializable value whose equality and hash follow that
 * exception; the outer classes cannot be instantiated and only group it.
 */
package app.core;

import java.io.Serializable;

/**
 * The outcome of an operation that may fail.
 */
public final class Outcomes {
    private Outcomes() {
    }

    public static final class Outcome {
        private Outcome() {
        }

        /** A failed outcome: the exception it failed with. */
        public static final class Failure implements Serializable {
            public final Throwable exception;

            /**
             * The exception must be non-null, since equals, hashCode and toString all read it.
             */
            public Failure(Throwable exception) {
                this.exception = exception;
            }

            @Override
            public final boolean equals(Object other) {
                // Two failures are equal only when both are Failure and their exceptions are
                // equal.
                return other instanceof Failure && this.exception.equals(((Failure) other).exception);
            }

            @Override
            public final int hashCode() {
                return this.exception.hashCode();
            }

            @Override
            public final String toString() {
                return "Failure(" + this.exception + ")";
            }
        }
    }
}
