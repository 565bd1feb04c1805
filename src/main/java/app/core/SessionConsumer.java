package app.core;

import java.util.Map;

public final class SessionConsumer implements ClickListener {
  public final SessionState source;

  public SessionConsumer(final SessionState source) {
    this.source = source;
  }

  @Override
  public final void onEvent(final Object ad, final Map params) {
    source.videoListener.active = true;
    source.videoListener.notifyActiveView();
  }
}
