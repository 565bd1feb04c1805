/*
 * Runnable that reveals the host's listener, preparing its view once.
 */
package app.core;

import app.ads.MainHandler;

public final class ViewRevealTask implements Runnable {
    public final RevealHost host;

    public ViewRevealTask(RevealHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        RevealHost host = this.host;
        WindowVisibilityListener listener = host.listener;
        // With no listener nothing runs. Only the first run sets the view's visibility and posts a
        // listener action, then marks the host so that later runs just reveal.
        if (listener != null) {
            if (!host.revealed) {
                VisibilityListenerImpl impl = (VisibilityListenerImpl) listener;
                impl.view.setVisibility(4);
                MainHandler.handler.post(new ListenerAction(0, impl));
                host.revealed = true;
            }
            ((VisibilityListenerImpl) host.listener).reveal();
        }
    }
}
