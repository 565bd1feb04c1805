/*
 * Callback interface that receives a SourceTimeline through handleEvent.
 */
package app.core;

public interface Receiver {
   void handleEvent(SourceTimeline sourceTimeline);
}
