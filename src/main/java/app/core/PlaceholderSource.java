/*
 * Message built on the Defaults default instance; both constructors do the same work, and the int
 * argument is not read.
 */
package app.core;

public final class PlaceholderSource extends BaseMessage implements MessageFactory {
   public PlaceholderSource() {
      super(Defaults.getDefaultInstance());
   }

   public PlaceholderSource(int ignored) {
      super(Defaults.getDefaultInstance());
   }
}
