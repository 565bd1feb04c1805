/*
 * Builds GeneratedMessage instances copy-on-write. The builder edits its own message until
 * buildPartial freezes it through the schema and sets dirty. After that, the next merge first
 * copies the frozen message into a fresh instance.
 */
package app.core;

import java.io.IOException;

public class BaseMessage<
        MessageType extends GeneratedMessage<MessageType, BuilderType>,
        BuilderType extends BaseMessage<MessageType, BuilderType>>
    extends AbstractBuilder<MessageType, BuilderType> implements MessageFactory {
  public final GeneratedMessage defaultInstance;
  public GeneratedMessage message;
  /**
   * True once message has been frozen and handed out, so any mutation must first go through
   * ensureOwnCopy.
   */
  public boolean dirty;

  public static final void copyInto(GeneratedMessage target, GeneratedMessage source) {
    SchemaRegistry.INSTANCE.schemaFor(target.getClass()).copy(target, source);
  }

  public final MessageType build() {
    MessageType result = buildPartial();
    if (!result.isInitialized()) {
      // The message is already frozen at this point, so a failed build still leaves dirty set.
      throw new MissingFieldsException();
    }
    return result;
  }

  public final MessageType buildPartial() {
    if (dirty) {
      return (MessageType) message;
    }
    GeneratedMessage asBuilder = message;
    SchemaRegistry.INSTANCE.schemaFor(asBuilder.getClass()).makeImmutable(asBuilder);
    dirty = true;
    return (MessageType) message;
  }

  public final void ensureOwnCopy() {
    // dynamicMethod(4) asks for a fresh instance (DefaultMessage3 answers it with a new empty
    // one), which then receives a copy of the frozen message.
    GeneratedMessage builderForType = (GeneratedMessage) message.dynamicMethod(4, null);
    copyInto(builderForType, message);
    message = builderForType;
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    BaseMessage builder = (BaseMessage) defaultInstance.dynamicMethod(5, null);
    // The clone copies the frozen message into its own instance, and this builder copies again on
    // its next merge, so the two share no mutable state.
    builder.mergeFrom(buildPartial());
    return builder;
  }

  public final void mergeFrom(GeneratedMessage other) {
    if (dirty) {
      ensureOwnCopy();
      dirty = false;
    }
    copyInto(message, other);
  }

  public final void mergeFrom(byte[] buf, int len, SharedCache extensionRegistry)
      throws ParseException {
    if (dirty) {
      ensureOwnCopy();
      dirty = false;
    }
    try {
      SchemaRegistry.INSTANCE
          .schemaFor(message.getClass())
          .parseFrom(message, buf, 0, len, new ValueHolder4(extensionRegistry));
    } catch (ParseException e) {
      throw e;
    } catch (IndexOutOfBoundsException e) {
      // Reading past len shows up as an index error and is reported as a truncated message.
      throw ParseException.truncatedMessage();
    } catch (IOException e) {
      throw new RuntimeException("Reading from byte array should not throw IOException.", e);
    }
  }

  public BaseMessage(MessageType defaultInstance) {
    this.defaultInstance = defaultInstance;
    this.message = (GeneratedMessage) defaultInstance.dynamicMethod(4, null);
    this.dirty = false;
  }

  @Override
  public final GeneratedMessage create() {
    return defaultInstance;
  }
}
