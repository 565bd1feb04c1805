/*
 * Adapts the ads client's app-event callback to an AppEventSink and passes each event name and
 * info straight through unchanged.
 */
package app.core;

import ads.client.AppEventListenerStub;
import ads.events.AppEventSink;

public final class ForwardingListener2 extends AppEventListenerStub {
  public final AppEventSink delegate;
  public ForwardingListener2(AppEventSink listener) {
    this.delegate = listener;
  }

  @Override
  public final void onAppEvent(String name, String info) {
    delegate.onEvent(name, info);
  }
}
