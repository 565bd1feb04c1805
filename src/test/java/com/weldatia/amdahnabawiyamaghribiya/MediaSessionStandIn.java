/*
 * Two shadows share a static map keyed by session token. Session.setCallback calls the real
 * setCallback and records the callback with its handler. Each transport control looks up the token
 * of the controller it belongs to and posts the matching Callback method to that handler. A
 * control sent before any setCallback for that session is dropped, and an entry stays until a
 * later setCallback on the same token replaces it.
 */
package com.weldatia.amdahnabawiyamaghribiya;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.shadows.ShadowTransportControls;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The device's media session stand-in: Robolectric's session drops every transport control a
 * controller sends, so these two shadows hand play, pause, skipToNext and skipToPrevious to the
 * callback the controller's session set, on that callback's looper, as a device does. Apply both:
 * {@code @Config(shadows = {MediaSessionStandIn.Session.class, MediaSessionStandIn.Controls.class})}.
 */
public final class MediaSessionStandIn {

    /** Each session's callback and the handler it runs on, by the session's token. */
    private static final Map<MediaSession.Token, Pair<MediaSession.Callback, Handler>> callbacks = new HashMap<>();

    private MediaSessionStandIn() {
    }

    @Implements(MediaSession.class)
    public static class Session extends ShadowMediaSession {
        @RealObject
        private MediaSession session;

        @Implementation
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            // The direct call keeps the framework's own callback set. A null handler is replaced
            // by one on the calling thread's looper, so the callback later runs there.
            reflector(SessionReflector.class, session).setCallback(callback, handler);
            callbacks.put(session.getSessionToken(), Pair.create(callback, handler != null ? handler : new Handler(Looper.myLooper())));
        }
    }

    @Implements(MediaController.TransportControls.class)
    public static class Controls extends ShadowTransportControls {
        @Override
        @Implementation
        protected void play() {
            // Robolectric's own handling runs first; the control is then forwarded to the
            // session's callback.
            super.play();
            send(MediaSession.Callback::onPlay);
        }

        @Override
        @Implementation
        protected void pause() {
            super.pause();
            send(MediaSession.Callback::onPause);
        }

        @Override
        @Implementation
        protected void skipToNext() {
            super.skipToNext();
            send(MediaSession.Callback::onSkipToNext);
        }

        @Override
        @Implementation
        protected void skipToPrevious() {
            super.skipToPrevious();
            send(MediaSession.Callback::onSkipToPrevious);
        }

        private void send(Consumer<MediaSession.Callback> control) {
            // The "this$0" field of the real controls holds the MediaController that owns them,
            // whose token keys the map.
            MediaController controller = ReflectionHelpers.getField(realTransportControls, "this$0");
            Pair<MediaSession.Callback, Handler> target = callbacks.get(controller.getSessionToken());
            // No entry means the session never set a callback; a null first means
            // setCallback(null) cleared it. Either way nothing is sent.
            if (target != null && target.first != null) {
                // Posted rather than called, so the callback runs only when that handler's looper
                // is idled.
                target.second.post(() -> control.accept(target.first));
            }
        }
    }

    @ForType(MediaSession.class)
    interface SessionReflector {
        @Direct
        void setCallback(MediaSession.Callback callback, Handler handler);
    }
}
