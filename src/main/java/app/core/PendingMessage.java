package app.core;

import android.os.Message;

/**
 * A message waiting to go out on its target's channel.
 */
public final class PendingMessage {
    public final Target target;

    public PendingMessage(Target target) {
        this.target = target;
    }

    /** Where the message goes. */
    public static final class Target {
        public final Channel channel;

        public Target(Channel channel) {
            this.channel = channel;
        }
    }

    /** Sends a message. */
    public interface Channel {
        void send(Message message);
    }
}
