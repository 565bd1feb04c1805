package api.impl;

import com.google.android.gms.common.api.fK;

/**
 * Run on the manager's thread after the user signed out: the record's client disconnects.
 */
public final class ClientTask implements Runnable {
    public final ClientHolder holder;

    public ClientTask(ClientHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        fK.qH client = this.holder.client.client;
        client.disconnectWithReason(client.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
