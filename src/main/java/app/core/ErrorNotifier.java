/*
 * Callback that forwards a stored IOException to the AccountResponse it receives, through onError.
 */
package app.core;

import java.io.IOException;

public final class ErrorNotifier implements Callback {
    public final IOException error;

    public ErrorNotifier(StateSnapshot stateSnapshot, SequenceCounter sequenceCounter, SelectionEntry selectionEntry, IOException error, boolean flag) {
        this.error = error;
    }

    @Override // app.core.Callback
    public final void accept(Object obj) {
        IOException iOException = this.error;
        ((AccountResponse) obj).onError(iOException);
    }
}
