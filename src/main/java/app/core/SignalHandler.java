/*
 * On every signal, ignores both arguments, casts the owner's services and router to OwnerImpl and
 * SpatializerController, and calls updateState(22).
 */
package app.core;

public final class SignalHandler implements SignalListener {
  public final SignalOwner softPlayback;

  public SignalHandler(SignalOwner softPlayback) {
    this.softPlayback = softPlayback;
  }

  @Override
  public final void handleSignal(Signal signal, Encoder encoder) {
    OwnerImpl serviceContainer = (OwnerImpl) softPlayback.services;
    SpatializerController router = (SpatializerController) serviceContainer.router;
    router.updateState(22);
  }
}
