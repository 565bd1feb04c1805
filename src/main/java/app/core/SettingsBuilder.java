/*
 * Builder over a VersionInfo message whose setters each change one field, running ensureOwnCopy
 * first when dirty is set.
 */
package app.core;

public final class SettingsBuilder extends BaseMessage implements MessageFactory {

    public SettingsBuilder() {
        super(VersionInfo.getDefaultInstance());
    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public SettingsBuilder(int unused) {
        super(VersionInfo.getDefaultInstance());
    }

    // Setter methods for the settings builder.

    public final void setIntValue(int value) {
        // The flag is cleared right after ensureOwnCopy, so following setters skip it until dirty
        // is set again.
        if (dirty) {
            ensureOwnCopy();
            dirty = false;
        }
        VersionInfo.setInt((VersionInfo) message, value);
    }

    public final void setLongValue(long value) {
        if (dirty) {
            ensureOwnCopy();
            dirty = false;
        }
        VersionInfo.setLong((VersionInfo) message, value);
    }

    public final void setStringValue(String value) {
        if (dirty) {
            ensureOwnCopy();
            dirty = false;
        }
        VersionInfo.setString((VersionInfo) message, value);
    }

    public final void setOtherStringValue(String value) {
        if (dirty) {
            ensureOwnCopy();
            dirty = false;
        }
        VersionInfo.setOtherString((VersionInfo) message, value);
    }
}
