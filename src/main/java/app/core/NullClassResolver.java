/*
 * A message-info factory that supports no class: isSupported always returns false, and
 * createMessageInfo always throws IllegalStateException.
 */
package app.core;

public final class NullClassResolver implements MessageInfoFactory {
    @Override
    public final MessageInfo createMessageInfo(Class c) {
        throw new IllegalStateException("This should never be called.");
    }
    
    @Override
    public final boolean isSupported(Class c) {
        return false;
    }
}
