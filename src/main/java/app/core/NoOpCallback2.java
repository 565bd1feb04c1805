/*
 * Binder callback stub whose six overrides all do nothing, ignoring progress, data, results,
 * errors, and start and completion signals.
 */
package app.core;

import app.wrapper.ImageConverter;

public final class NoOpCallback2 extends ClearcutBinderStub {
   @Override
   public final void onProgress(int percent) {
   }
   @Override
   public final void onData(byte[] data) {
   }
   @Override
   public final void onCallback(ImageConverter result, String payload) {
   }
   @Override
   public final void onError(int errorCode) {
   }
   @Override
   public final void onStarted() {
   }
   @Override
   public final void onComplete() {
   }
}
