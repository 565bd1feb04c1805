/*
 * Builder-style wrapper over the OsNotifier default instance that merges Request values into its
 * message.
 */
package app.core;

public final class ConfigMessage6 extends BaseMessage implements Disposable {
    public ConfigMessage6() {
        super(OsNotifier.getDefaultInstance());
    }

    public final void writeFrom(Request request) {
        // When dirty is set, ensureOwnCopy runs once before the merge and the flag is cleared, so
        // later writeFrom calls merge without copying again.
        if (dirty) {
            ensureOwnCopy();
            dirty = false;
        }
        OsNotifier.mergeRequest((OsNotifier) message, request);
    }

    /**
     * The int argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public ConfigMessage6(int unused) {
        super(OsNotifier.getDefaultInstance());
    }
}
