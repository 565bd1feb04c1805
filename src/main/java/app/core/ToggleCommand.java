/*
 * Applies a stored enabled flag and mode to a settings builder. It takes a FlagMessage builder,
 * writes the flag only when it differs and always writes the mode, then builds the result and
 * stores it as the auth config of the wrapper message being built. Before each write, a builder
 * marked dirty first makes its own copy of the message and clears the mark, so the write never
 * reaches a shared instance.
 */
package app.core;

public final class ToggleCommand implements ResultListener3
{
    public final boolean enabled;
    public final int mode;

    public ToggleCommand(int mode, boolean enabled) {
        this.enabled = enabled;
        this.mode = mode;
    }

    @Override
    public final void onResult(ProtoBuilder2 settings) {
        boolean enabled = this.enabled;
        int mode = this.mode;
        int i = AdWebView.status;

        BaseMessage flagBuilder = FlagMessage.getDefaultInstance();
        FlagMessage flag = (FlagMessage) flagBuilder.message;

        // The flag is written only when it changes. The mode below is always written.
        if (flag.getFlag() != enabled) {
            if (flagBuilder.dirty) {
                flagBuilder.ensureOwnCopy();
                flagBuilder.dirty = false;
            }
            FlagMessage.setFlag((FlagMessage) flagBuilder.message, enabled);
        }
        // Checked again because the flag write is skipped when the value is unchanged, which can
        // leave the builder still marked dirty.
        if (flagBuilder.dirty) {
            flagBuilder.ensureOwnCopy();
            flagBuilder.dirty = false;
        }
        FlagMessage.setValue((FlagMessage) flagBuilder.message, mode);
        FlagMessage updatedFlag = (FlagMessage) flagBuilder.build();
        if (settings.dirty) {
            settings.ensureOwnCopy();
            settings.dirty = false;
        }
        WrapperMessage.setAuthConfig((WrapperMessage) settings.message, updatedFlag);
    }
}
