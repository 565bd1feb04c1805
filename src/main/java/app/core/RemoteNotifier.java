/*
 * One class plays three unrelated roles, and `first` and `second` are cast to different types for
 * each one. `accept` logs an error using the tag and label from a `TaggedFuture`. `notifyRemote`
 * sends a named value through a render handler's filter. `toString` consults `kind`.
 */
package app.core;

import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

import player.PlayerInfo;

// With kind 2, toString() renders both values as a JSON object.
public final class RemoteNotifier implements RemoteNotification, Callback3 {

    public final int kind;
    public Object first;
    public Object second;

    public RemoteNotifier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object consumer) {
        // A wrong type in `first` or `second` throws ClassCastException here.
        TaggedFuture self = (TaggedFuture) first;
        Throwable error = (Throwable) second;
        Logger2 log = (Logger2) consumer;
        EventType tag = (EventType) self.tag;
        String label = self.label;
        log.error(tag, label, error);
    }

    @Override
    public final void notifyRemote() throws RemoteException {
        CustomRenderHandler ipc = (CustomRenderHandler) first;
        NamedValue providerName = (NamedValue) second;
        // A RemoteException from `send` propagates to the caller.
        ipc.filter.send(providerName);
    }

    @Override
    public final String toString() {
        if (kind == 2) {
            PlayerInfo primaryPlayer = (PlayerInfo) first;
            PlayerInfo secondaryPlayer = (PlayerInfo) second;
            JSONObject obj = new JSONObject();
            try {
                obj.put("from", primaryPlayer.getValue());
                obj.put("", secondaryPlayer.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj.toString();
        }
        // Kinds other than 2 use the default identity string.
        return super.toString();
    }
}
