/*
 * Message builder seeded with ConfigMessage11's default instance through the BaseMessage
 * constructor.
 */
package app.core;

public final class DefaultRecordWriter extends BaseMessage 
{
    public DefaultRecordWriter()
    {
        super(ConfigMessage11.getDefaultInstance());
    }
}
