/*
 * Passes ad events on to listeners held in six AtomicReferences. Every handler except the empty
 * onPause and onResume first checks delegate and, when it is set, forwards the call there and does
 * nothing else. Without a delegate, most events go through Timeline.dispatch with a lambda or an
 * action object; the rest read a reference and call the listener directly. Those direct calls log
 * RemoteException and NullPointerException instead of throwing them. onAdEnded also changes the
 * request dispatcher held by the host component before it notifies listeners.
 */
package app.core;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingAdListener2 implements AdListener, AdClosedListener, ParentAttachable, EventTypes.Event, MediaListener, EventListener2, OverlayEventListener {
    public final AtomicReference adListener = new AtomicReference();
    public final AtomicReference rewardListener = new AtomicReference();
    public final AtomicReference videoListener = new AtomicReference();
    public final AtomicReference mediaListener = new AtomicReference();
    public final AtomicReference appListener = new AtomicReference();
    public final AtomicReference overlayListener = new AtomicReference();
    /**
     * Set only by setParent. Because the delegate runs its own delegate check, calls pass along a
     * chain until they reach a listener with no delegate.
     */
    public DelegatingAdListener2 delegate = null;
    public final AdHost component;

    public DelegatingAdListener2(AdHost component2) {
        this.component = component2;
    }

    @Override
    public final void onAdLoaded() {
        DelegatingAdListener2 delegatingAdListener2 = this.delegate;
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdLoaded();
        } else {
            Timeline.dispatch(this.appListener, listener -> ((EventTypes.Event) listener).onAdLoaded());
        }
    }

    @Override
    public final void onAdClosed() {
        DelegatingAdListener2 delegatingAdListener2 = this.delegate;
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdClosed();
        } else {
            Timeline.dispatch(this.mediaListener, listener -> ((AdClosedListener) listener).onAdClosed());
        }
    }

    public final void addCallback(AppOpenAdStub kg1) {
        DelegatingAdListener2 delegatingAdListener2 = this.delegate;
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.addCallback(kg1);
        } else {
            // The callback object travels inside ListenerAction(5, kg1) to the ad listener.
            Timeline.dispatch(this.adListener, new ListenerAction(5, kg1));
        }
    }

    @Override
    public final void onRewarded(ads.client.ResponseInfoParcel za) {
        DelegatingAdListener2 delegatingAdListener2 = this.delegate;
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onRewarded(za);
            return;
        }
        // Two calls go to the ad listener: onResult with the parcel, then onProgress with its
        // code. The reference is read again before each call, and each call has its own try block,
        // so a failure in the first does not skip the second.
        Object obj = this.adListener.get();
        if (obj != null) {
            try {
                ((ResultCallback3) obj).onResult(za);
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        obj = this.adListener.get();
        if (obj != null) {
            try {
                ((ResultCallback3) obj).onProgress(za.code);
            } catch (RemoteException e2) {
                AdsLog.warnWithException("#007 Could not call remote method.", e2);
            } catch (NullPointerException e3) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e3);
            }
        }
    }

    @Override
    public final void onAdOpened() {
        DelegatingAdListener2 delegatingAdListener2 = this.delegate;
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdOpened();
        } else {
            Timeline.dispatch(this.appListener, listener -> ((EventTypes.Event) listener).onAdOpened());
        }
    }

    @Override
    public final void onAdMetadata(PaidEventInfo nh) {
        DelegatingAdListener2 delegatingAdListener2 = this.delegate;
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdMetadata(nh);
        } else {
            Timeline.dispatch(this.overlayListener,
                    new MetadataAction(3, nh));
        }
    }

    @Override
    public final void onVideoComplete() {
        DelegatingAdListener2 delegatingAdListener2 = this.delegate;
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onVideoComplete();
            return;
        }
        Object obj = this.videoListener.get();
        if (obj != null) {
            // When the video listener is set, completion reaches it as onStart.
            try {
                ((RemoteCallback6) obj).onStart();
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }

    @Override
    public final void onEvent(ads.client.ResponseInfoParcel za) {
        DelegatingAdListener2 delegatingAdListener2 = this.delegate;
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onEvent(za);
        } else {
            // The parcel goes inside Acceptor(2, za) to the video listener.
            Timeline.dispatch(this.videoListener, new Acceptor(2, za));
        }
    }

    @Override
    public final void onAdError(int code) {
        DelegatingAdListener2 delegatingAdListener2 = this.delegate;
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdError(code);
        } else {
            // The error code goes inside ErrorCodeAction to the app listener.
            Timeline.dispatch(this.appListener, new ErrorCodeAction(code));
        }
    }

    public final void onAdEnded() {
        DelegatingAdListener2 delegatingAdListener2 = this.delegate;
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdEnded();
            return;
        }
        // If the host holds a request, its dispatcher's concurrency limit is set to 1 and the
        // queue is drained, both under the dispatcher's lock, so other synchronized users see the
        // change and the drain as one step.
        AdapterResult holder = this.component.requestRef;
        if (holder != null) {
            RequestDispatcher2 dispatcher = (RequestDispatcher2) holder.future;
            synchronized (dispatcher) {
                dispatcher.concurrencyLimit = 1;
                dispatcher.drainQueue();
            }
        }
        Object obj = this.rewardListener.get();
        if (obj != null) {
            try {
                // Sends a parcel from obtainParcel with transaction code 1 through the reward
                // listener proxy.
                ProxyBase proxy = (AppOpenPresentationCallbackProxy) obj;
                proxy.transact(proxy.obtainParcel(), 1);
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
        // The video listener is told onStop after the reward listener, each in its own try block.
        obj = this.videoListener.get();
        if (obj != null) {
            try {
                ((RemoteCallback6) obj).onStop();
            } catch (RemoteException e3) {
                AdsLog.warnWithException("#007 Could not call remote method.", e3);
            } catch (NullPointerException e4) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e4);
            }
        }
    }

    @Override
    public final void onAdShown() {
        DelegatingAdListener2 delegatingAdListener2 = this.delegate;
        if (delegatingAdListener2 != null) {
            delegatingAdListener2.onAdShown();
            return;
        }
        // Three calls in order: onAdShown on the app listener, then onPause and onResume on the
        // video listener. Each reads its reference again and has its own error handling.
        Object obj = this.appListener.get();
        if (obj != null) {
            try {
                // keeps the RemoteException handler valid for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                ((EventTypes.Event) obj).onAdShown();
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
        obj = this.videoListener.get();
        if (obj != null) {
            try {
                ((RemoteCallback6) obj).onPause();
            } catch (RemoteException e3) {
                AdsLog.warnWithException("#007 Could not call remote method.", e3);
            } catch (NullPointerException e4) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e4);
            }
        }
        obj = this.videoListener.get();
        if (obj != null) {
            try {
                ((RemoteCallback6) obj).onResume();
            } catch (RemoteException e5) {
                AdsLog.warnWithException("#007 Could not call remote method.", e5);
            } catch (NullPointerException e6) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e6);
            }
        }
    }

    @Override
    public final void setParent(ParentAttachable vm) {
        // Any ParentAttachable that is not a DelegatingAdListener2 throws ClassCastException here;
        // passing null clears the delegate and brings back local dispatch.
        this.delegate = (DelegatingAdListener2) vm;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }
}
