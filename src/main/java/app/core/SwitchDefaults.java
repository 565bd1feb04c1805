/*
 * Message builder seeded with ProtoMessage2's default instance; both constructors do the same and
 * ignore the int.
 */
package app.core;

public final class SwitchDefaults extends BaseMessage {
    public SwitchDefaults() {
        super(ProtoMessage2.getDefaultInstance());
    }

    public SwitchDefaults(int ignored) {
        super(ProtoMessage2.getDefaultInstance());
    }
}
