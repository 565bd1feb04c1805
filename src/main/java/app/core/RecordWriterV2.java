/*
 * Message builder seeded with FlagMessage's instance; both constructors do the same, ignoring the
 * int.
 */
package app.core;

public final class RecordWriterV2 extends BaseMessage implements MessageFactory 
{
    public RecordWriterV2()
    {
        super(FlagMessage.getInstance());
    }

    public RecordWriterV2(int i)
    {
        super(FlagMessage.getInstance());
    }
}
