package app.core;

import android.os.Message;

/**
 * Builds messages for a channel.
 */
public final class Messages {
    private Messages() {
    }

    /** A message with the given code and payload; a Bundle payload becomes the message's data. */
    public static Message obtain(int what, Object obj, Object data) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        if (data instanceof android.os.Bundle) {
            message.setData((android.os.Bundle) data);
        }
        return message;
    }
}
