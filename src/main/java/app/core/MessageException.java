/*
 * A ContainerException subtype that carries only a message string.
 */
package app.core;

public final class MessageException
    extends ContainerException
{
    public MessageException(String message)
    {
        super(message);
    }
}
