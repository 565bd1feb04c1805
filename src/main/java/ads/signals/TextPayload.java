/*
 * Carries a user id string and, when written, passes it to setUserId on the AppSessionService; a
 * RemoteException from that call propagates.
 */
package ads.signals;

import app.core.AppSessionService;
import app.core.Writable;

import android.os.RemoteException;

public final class TextPayload implements Writable {
    public String text;

    public TextPayload(String text) {
        this.text = text;
    }

    /**
     * Leaves text null, and write passes that null on.
     */
    public TextPayload() {

    }

    @Override
    final public void write(AppSessionService service) throws RemoteException {
        service.setUserId(this.text);
    }
}
