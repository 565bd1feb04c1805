/*
 * Asks its factories in array order and delegates to the first one that supports a message class.
 */
package app.core;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
  public final MessageInfoFactory[] factories;

  public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
    this.factories = factories;
  }

  @Override
  public final boolean isSupported(Class clazz) {
    // The array must hold at least two entries, or the loop indexes past its end.
    MessageInfoFactory[] factories = this.factories;
    // Only the first two factories are consulted.
    for (int i = 0; i < 2; i++) {
      if (factories[i].isSupported(clazz)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final MessageInfo createMessageInfo(Class messageType) {
    MessageInfoFactory[] factories = this.factories;
    for (int i = 0; i < 2; i++) {
      MessageInfoFactory factory = factories[i];
      if (factory.isSupported(messageType)) {
        return factory.createMessageInfo(messageType);
      }
    }
    // Reached when neither of the first two factories supports the class, and the message names
    // that class.
    throw new UnsupportedOperationException(
        "No factory is available for message type: " + messageType.getName());
  }
}
