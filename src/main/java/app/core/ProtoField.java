/*
 * Contract for a message that exposes its bytes, size, schema and key and value fields.
 */
package app.core;

public interface ProtoField extends Disposable, MessageFactory
{
    byte[] toByteArray();

    int getSize();

    ByteStringValue getSchema();

    BaseMessage getKeyField();

    BaseMessage getValueField();
}
