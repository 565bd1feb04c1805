package app.core;

public final class SessionBundle {
   public final AdSessionController controller;
   public final MediaSourceApi events;
   public final SourceCaller signals;

   /**
    * The NativeCallAdapter argument is stored as the SourceCaller field.
    */
   public SessionBundle(MediaSourceApi events, NativeCallAdapter signals, AdSessionController controller) {
      this.events = events;
      this.signals = signals;
      this.controller = controller;
   }
}
