/*
 * Fans ad lifecycle, paid, reward and error events out to whichever downstream listeners are
 * currently stored in its atomic reference fields. Most handlers read a reference, skip it when
 * null, cast it to a fixed callback type and call it directly. RemoteException and
 * NullPointerException from that call are logged and swallowed, so a failing listener does not
 * stop the ones notified after it. Other events go through Timeline.dispatch with invoker objects
 * instead of direct calls. onEnter also limits the host's request dispatcher to one at a time and
 * drains it before any listener hears about the event.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import ads.client.Components;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingAdListener extends AdListenerBase implements AdEventListener, PaidListener, LifecycleCallbacks, EventListener2, AdLifecycle, ParentAttachable, OverlayEventListener {
    /**
     * Each slot starts empty and is filled from outside this class. Handlers cast what a slot
     * holds to one fixed type, so a slot must hold only that type; a ClassCastException is not
     * among the exceptions caught and would escape the handler.
     */
    public final AtomicReference childListeners = new AtomicReference<>();
    public final AtomicReference rewardCallback = new AtomicReference<>();
    public final AtomicReference fullScreenListener = new AtomicReference<>();
    public final AtomicReference overlayCallbacks = new AtomicReference<>();
    public final AtomicReference remoteRewardListener = new AtomicReference<>();
    public final AtomicReference rewardEventListeners = new AtomicReference<>();
    public final AtomicReference paidEventListener = new AtomicReference<>();
    /**
     * Used only by onEnter, to reach the host's pending request.
     */
    public final AdHost host;

    public DelegatingAdListener(AdHost host) {
        this.host = host;
    }

    @Override
    public void onEnter() {
        // When the host has a pending request, its future is treated as a RequestDispatcher2.
        // Setting the limit and draining happen inside one synchronized block on the dispatcher,
        // so no other code synchronized on it can run between the two steps.
        AdapterResult requestRef = this.host.requestRef;
        if (requestRef != null) {
            RequestDispatcher2 dispatcher = (RequestDispatcher2) requestRef.future;
            synchronized (dispatcher) {
                dispatcher.concurrencyLimit = 1;
                dispatcher.drainQueue();
            }
        }
        // The full-screen listener gets onAdOpened before the overlay callbacks get onStop. A
        // failure in the first call is logged and does not prevent the second.
        Object fullScreenContentCallback = this.fullScreenListener.get();
        if (fullScreenContentCallback != null) {
            try {
                ((RewardedAdCallback) fullScreenContentCallback).onAdOpened();
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            } catch (NullPointerException npe) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe);
            }
        }
        Object fullScreenContentCallback2 = this.overlayCallbacks.get();
        if (fullScreenContentCallback2 != null) {
            try {
                ((OverlayCallbacks) fullScreenContentCallback2).onStop();
            } catch (RemoteException e2) {
                AdsLog.warnWithException("#007 Could not call remote method.", e2);
            } catch (NullPointerException npe2) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe2);
            }
        }
    }

    @Override
    public void onExit() {
        // Notification order is full-screen onAdClosed, then overlay onCancel, then full-screen
        // onAdDismissed. Each call is guarded on its own, so one failing callee does not suppress
        // the rest.
        Object fullScreenContentCallback = this.fullScreenListener.get();
        if (fullScreenContentCallback != null) {
            try {
                ((RewardedAdCallback) fullScreenContentCallback).onAdClosed();
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            } catch (NullPointerException npe) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe);
            }
        }
        Object fullScreenContentCallback2 = this.overlayCallbacks.get();
        if (fullScreenContentCallback2 != null) {
            try {
                ((OverlayCallbacks) fullScreenContentCallback2).onCancel();
            } catch (RemoteException e2) {
                AdsLog.warnWithException("#007 Could not call remote method.", e2);
            } catch (NullPointerException npe2) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe2);
            }
        }
        // The reference is read again here rather than reused. If the listener was replaced after
        // the first call, onAdDismissed goes to the new one.
        Object fullScreenContentCallback3 = this.fullScreenListener.get();
        if (fullScreenContentCallback3 != null) {
            try {
                ((RewardedAdCallback) fullScreenContentCallback3).onAdDismissed();
            } catch (RemoteException e3) {
                AdsLog.warnWithException("#007 Could not call remote method.", e3);
            } catch (NullPointerException npe3) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe3);
            }
        }
    }

    @Override
    public void onError() {
        // Only the overlay callbacks are told about this event.
        Object fullScreenContentCallback = this.overlayCallbacks.get();
        if (fullScreenContentCallback != null) {
            try {
                ((OverlayCallbacks) fullScreenContentCallback).onRetry();
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            } catch (NullPointerException npe) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe);
            }
        }
    }

    @Override
    public void onPaidEvent(final PaidEventInfo event) {
        // The event object is passed on unchanged.
        Object paidEventContentCallback = this.paidEventListener.get();
        if (paidEventContentCallback != null) {
            try {
                ((ads.client.PaidEventListener) paidEventContentCallback).onPaidEvent(event);
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            } catch (NullPointerException npe) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe);
            }
        }
    }

    @Override
    public void onEvent2(final ads.client.ResponseInfoParcel onStateAdEvent) {
        // The code is read before any callback runs and outside every try block. A null event
        // therefore throws NullPointerException here and nothing is notified.
        int param0 = onStateAdEvent.code;
        // rewardCallback gets the whole event and then the bare code, as two separately guarded
        // calls. The overlay callbacks then get the same code through onError.
        Object fullScreenContentCallback = this.rewardCallback.get();
        if (fullScreenContentCallback != null) {
            try {
                ((RewardCallback) fullScreenContentCallback).onEvent(onStateAdEvent);
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            } catch (NullPointerException npe) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe);
            }
        }
        Object fullScreenContentCallback2 = this.rewardCallback.get();
        if (fullScreenContentCallback2 != null) {
            try {
                ((RewardCallback) fullScreenContentCallback2).onState(param0);
            } catch (RemoteException e2) {
                AdsLog.warnWithException("#007 Could not call remote method.", e2);
            } catch (NullPointerException npe2) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe2);
            }
        }
        Object fullScreenContentCallback3 = this.overlayCallbacks.get();
        if (fullScreenContentCallback3 != null) {
            try {
                ((OverlayCallbacks) fullScreenContentCallback3).onError(param0);
            } catch (RemoteException e3) {
                AdsLog.warnWithException("#007 Could not call remote method.", e3);
            } catch (NullPointerException npe3) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe3);
            }
        }
    }

    @Override
    public void onEvent(final ads.client.ResponseInfoParcel onStateAdEvent) {
        // Two invokers, built with first arguments 2 and 4, are dispatched in that order to the
        // full-screen listener with the same event.
        Timeline.dispatch(this.fullScreenListener, new ResponseInfoInvoker(2, onStateAdEvent));
        Timeline.dispatch(this.fullScreenListener, new ResponseInfoInvoker(4, onStateAdEvent));
    }

    @Override
    public void setParent(ParentAttachable parentAttachable) {
        throw null;
    }

    @Override
    public void onEvent(Payload reward, final String eventName, final String initialEventParams) {
        // Fan-out order is full-screen listener, remote reward listener, overlay callbacks, then
        // reward event listeners.
        Timeline.dispatch(this.fullScreenListener, new RewardItemInvoker(6, reward));
        Object fullScreenContentCallback = this.remoteRewardListener.get();
        if (fullScreenContentCallback != null) {
            try {
                ProxyBase proxy = (ProxyBase) fullScreenContentCallback;
                // A reward that is not a RewardItemParcel throws ClassCastException, and this
                // method does not catch it.
                RewardItemParcel item = (RewardItemParcel) reward;
                // Only the reward's type and amount are copied into the parcelable sent to the
                // remote side.
                RewardParcel rewardParcel = new RewardParcel(item.type, item.amount);
                // The parcel is filled with the reward, the event name and then the initial
                // parameters. Parcel fields are read back by position, so the receiver depends on
                // this order. Transaction code 2 selects the remote method.
                Parcel parcel = proxy.obtainParcel();
                ParcelUtils.writeParcelable(parcel, rewardParcel);
                parcel.writeString(eventName);
                parcel.writeString(initialEventParams);
                proxy.transact(parcel, 2);
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            } catch (NullPointerException npe) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe);
            }
        }
        Object fullScreenContentCallback2 = this.overlayCallbacks.get();
        // The overlay side needs the reward as a ServiceInterface. A reward of any other type
        // throws a ClassCastException that is not caught here.
        if (fullScreenContentCallback2 != null) {
            try {
                ((OverlayCallbacks) fullScreenContentCallback2).notifyResult((ServiceInterface) reward);
            } catch (RemoteException e2) {
                AdsLog.warnWithException("#007 Could not call remote method.", e2);
            } catch (NullPointerException npe2) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe2);
            }
        }
        // The reward event listeners get the reward, name and parameters bundled into one invoker.
        Timeline.dispatch(this.rewardEventListeners, new RewardEventInvoker(reward, eventName, initialEventParams, 1));
    }

    @Override
    public void onAdOpened() {
        // Sent through a shared invoker constant instead of a direct cast and call.
        Timeline.dispatch(this.fullScreenListener, ListenerInvokers.APP_OPENED);
    }

    @Override
    public void onReward() {
        // Reward callbacks get onAdClosed before the overlay callbacks get onDisconnect.
        Object fullScreenContentCallback = this.rewardCallback.get();
        if (fullScreenContentCallback != null) {
            try {
                ((RewardCallback) fullScreenContentCallback).onAdClosed();
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            } catch (NullPointerException npe) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe);
            }
        }
        Object fullScreenContentCallback2 = this.overlayCallbacks.get();
        if (fullScreenContentCallback2 != null) {
            try {
                ((OverlayCallbacks) fullScreenContentCallback2).onDisconnect();
            } catch (RemoteException e2) {
                AdsLog.warnWithException("#007 Could not call remote method.", e2);
            } catch (NullPointerException npe2) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe2);
            }
        }
    }

    @Override
    public void onReset() {
        // The overlay callbacks get onConnect.
        Object fullScreenContentCallback = this.overlayCallbacks.get();
        if (fullScreenContentCallback != null) {
            try {
                ((OverlayCallbacks) fullScreenContentCallback).onConnect();
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            } catch (NullPointerException npe) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe);
            }
        }
    }

    @Override
    public void onFinish2() {
        // The overlay callbacks get onFailure.
        Object fullScreenContentCallback = this.overlayCallbacks.get();
        if (fullScreenContentCallback != null) {
            try {
                ((OverlayCallbacks) fullScreenContentCallback).onFailure();
            } catch (RemoteException e) {
                AdsLog.warnWithException("#007 Could not call remote method.", e);
            } catch (NullPointerException npe) {
                AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", npe);
            }
        }
    }

    @Override
    public void notifyChildren() {
        // Each child listener must be an AdListenerBase. The lambda passes the notification one
        // level down.
        Timeline.dispatch(this.childListeners, given -> ((AdListenerBase) given).notifyChildren());
    }

    /** Reports a failed load (same as onEvent2). */
    public void onAdFailed(final ads.client.ResponseInfoParcel error) {
        onEvent2(error);
    }
}
