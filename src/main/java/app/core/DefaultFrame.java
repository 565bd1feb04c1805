/*
 * Message built on FrameMessage's default instance; both constructors produce the same result.
 */
package app.core;

public final class DefaultFrame extends BaseMessage implements MessageFactory {
   public DefaultFrame() {
      super(FrameMessage.defaultInstance());
   }

   public DefaultFrame(int i) {
      super(FrameMessage.defaultInstance());
   }
}
