/*
 * Builder for ConfigMessage seeded with its default instance; write sets the message's settings
 * from a ConfigMessage9 built by the given builder.
 */
package app.core;

public final class RecordWriter extends BaseMessage implements MessageFactory 
{
    public RecordWriter()
    {
        super(ConfigMessage.getDefaultInstance());
    }

    public final void write(ConfigMessage9Builder componentbuilder)
    {
        if(dirty)
        {
            // When dirty, ensureOwnCopy runs and the flag is cleared before the settings are set
            // on message.
            ensureOwnCopy();
            dirty = false;
        }
        ConfigMessage.setSettings((ConfigMessage)message, (ConfigMessage9)componentbuilder.build());
    }

    /**
     * The int argument is not used.
     */
    public RecordWriter(int i)
    {
        super(ConfigMessage.getDefaultInstance());
    }
}
