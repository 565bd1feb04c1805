/*
 * Logs an audio sink error and, when the renderer's event dispatcher has a handler, posts an
 * EventRunnable carrying the exception to it.
 */
package app.core;

import android.os.Handler;

public final class AudioSinkErrorHandler {
  public final CodecAudioRenderer renderer;

  public final void onAudioSinkError(Exception e) {
    LogUtil.e("MediaCodecAudioRenderer", "Audio sink error", e);
    ListenerDispatcher2 dispatcher = this.renderer.eventDispatcher;
    Handler handler = dispatcher.handler;
    if (handler != null) {
      handler.post(new EventRunnable(dispatcher, e));
    }

  }

  public AudioSinkErrorHandler(CodecAudioRenderer renderer) {
    this.renderer = renderer;
  }
}
