package app.core;

public final class SessionBundle {
   public final AdSessionController controller;
   public final SessionEvents events;
   public final SessionSignals signals;

   /**
    * The NativeCallAdapter argument is stored as the SessionSignals field.
    */
   public SessionBundle(SessionEvents events, NativeCallAdapter signals, AdSessionController controller) {
      this.events = events;
      this.signals = signals;
      this.controller = controller;
   }
}
