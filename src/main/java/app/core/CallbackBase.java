/*
 * A subclass reads the ten public, mutable listener fields when it handles events. The no-argument
 * constructor leaves every field null for a subclass to assign later. The ten-argument constructor
 * stores each argument exactly as given.
 */
package app.core;

import android.os.RemoteException;

/**
 * Base of the ad callbacks: holds the listener sets a callback forwards to. The event methods do
 * nothing here; a subclass overrides those it handles.
 */
public abstract class CallbackBase {
    /**
     * Every field is public and not final, so it can be replaced after construction.
     */
    public SetListenerSet listenerSet;
    public SecondaryReadyListenerSet secondaryReady;
    public PrimaryListenerSet primaryListeners;
    public ReadyListenerSet readyListeners;
    public TagSetHolder tagSet;
    public ReadyNotifier notifier;
    public ObserverSetBase observers;
    public GuardedFlagSet guardedFlags;
    public ScheduledAdTask adTask;
    public ListenerSetHolder holder;

    /**
     * All ten fields stay null here, so a subclass built this way must set any field it reads.
     */
    public CallbackBase() {
    }

    /**
     * There are no null checks: a null argument is stored as null.
     */
    public CallbackBase(SetListenerSet listenerSet, SecondaryReadyListenerSet secondaryReady,
            PrimaryListenerSet primaryListeners, ReadyListenerSet readyListeners, TagSetHolder tagSet,
            ReadyNotifier notifier, ObserverSetBase observers, GuardedFlagSet guardedFlags,
            ScheduledAdTask adTask, ListenerSetHolder holder) {
        this.listenerSet = listenerSet;
        this.secondaryReady = secondaryReady;
        this.primaryListeners = primaryListeners;
        this.readyListeners = readyListeners;
        this.tagSet = tagSet;
        this.notifier = notifier;
        this.observers = observers;
        this.guardedFlags = guardedFlags;
        this.adTask = adTask;
        this.holder = holder;
    }

    public void onAdEvent(RewardItemStub remoteInfo) {
    }

    /**
     * An override may throw RemoteException because it is declared here.
     */
    public void onAdLoaded() throws RemoteException {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    /**
     * Like onAdLoaded, this declares RemoteException so an override that throws it still compiles.
     */
    public void onEvent(IRemoteInfoService event) throws RemoteException {
    }
}
