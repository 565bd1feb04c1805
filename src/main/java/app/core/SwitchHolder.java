/*
 * A builder for an AdConfigMessage that starts from the default instance and has one setter for
 * each of four ByteStringValue fields. Each setter calls ensureOwnCopy only when dirty is set,
 * then clears the flag, so only the first write after that copies and later writes go straight to
 * the message.
 */
package app.core;

public final class SwitchHolder extends BaseMessage implements MessageFactory {
    public SwitchHolder() {
        super(AdConfigMessage.getDefaultInstance());
    }

    public final void setPrimary(ByteStringValue value) {
        if (dirty) {
            ensureOwnCopy();
            dirty = false;
        }
        AdConfigMessage.setPrimary((AdConfigMessage)message, value);
    }

    public final void setSecondary(ByteStringValue value) {
        if (dirty) {
            ensureOwnCopy();
            dirty = false;
        }
        AdConfigMessage.setSecondary((AdConfigMessage)message, value);
    }

    public final void setQuaternary(ByteStringValue value) {
        if (dirty) {
            ensureOwnCopy();
            dirty = false;
        }
        AdConfigMessage.setQuaternary((AdConfigMessage)message, value);
    }

    public final void setTertiary(ByteStringValue value) {
        if (dirty) {
            ensureOwnCopy();
            dirty = false;
        }
        AdConfigMessage.setTertiary((AdConfigMessage)message, value);
    }

    /**
     * The int argument is ignored; this constructor builds the same default builder as the
     * no-argument one.
     */
    public SwitchHolder(int ignored) {
        super(AdConfigMessage.getDefaultInstance());
    }
}
