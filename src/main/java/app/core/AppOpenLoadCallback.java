/*
 * Finishes an app-open ad load for an AbstractAdLoader: on success or failure it clears the
 * loader's future, notifies the result listener, and reports a ClientSession either to an
 * OpenListener or to the loader's trace sink. Both paths run inside the loader's monitor, so they
 * are serialized with other code that locks the same loader. The failure path first turns the
 * Throwable into a ResponseInfoParcel, through the current session's loader when there is one and
 * through ErrorUtil otherwise. When the result-sink flag is on and an OpenListener was given, that
 * listener receives the session and the sink is skipped.
 */
package app.core;

import ads.client.Components;
import ads.client.ResponseInfoParcel;
import module.FailureNotifier;

public final class AppOpenLoadCallback implements ResultCallback2
{
    public AppOpenLoadCallback(AbstractAdLoader abstractadloader, ResultListener resultlistener, OpenListener openlistener, ClientSession clientsession, ConfigHolder3 configholder3)
    {
        pending = abstractadloader;
        reporter = resultlistener;
        listener = openlistener;
        result = clientsession;
        sessionSource = configholder3;
    }

    @Override
    public final void onFailure(Throwable throwable)
    {
        // Read before taking the lock; a null session picks the fallback branch both for building
        // the parcel and for notifying listeners below.
        SessionHolder session = (SessionHolder)pending.sessionProvider.get();
        ResponseInfoParcel responseparcel;
        if(session == null)
            responseparcel = ErrorUtil.fromThrowable(throwable, null);
        else
            responseparcel = session.getLoader().build(throwable);
        synchronized(pending)
        {
            AbstractAdLoader loader = pending;
            // Cleared under the same lock that onSuccess uses, so the two paths cannot interleave
            // on this field.
            loader.future = null;
            if(session != null)
            {
                session.getSessionState().onFailure(responseparcel);
                FlagKey flag = AdConstants.SETTING_KEY;
                // With the setting flag on, a FailureNotifier of kind 2 holding this callback and
                // the parcel is also handed to the loader's executor.
                if((Boolean)Components.instance.thirdHelper.get(flag))
                    pending.executor.execute(new FailureNotifier(2, this, responseparcel));
            } else
            {
                // Without a session, the loader's own listener gets the error, then a session is
                // created from sessionSource only to close its loader's listener.
                loader.adListener.onError(responseparcel);
                ((SessionHolder)pending.createSession(sessionSource).get()).getLoader().adListener.close();
            }
            // Logged on both the session and no-session branches, before any listener or sink is
            // told.
            AdTestLogger.logLoadFailure(responseparcel.code, "AppOpenAdLoader.onFailure", throwable);
            reporter.onCancelled();
            // Returns early after finishing the OpenListener, so the trace-sink report below runs
            // only when the flag is off or no listener was supplied.
            if((Boolean)FeatureFlags.useResultSink.get())
            {
                OpenListener openListener = listener;
                if(openListener != null)
                {
                    openListener.onFailure(responseparcel);
                    ClientSession clientsession = result;
                    clientsession.setSuccess(false);
                    openListener.setSession(clientsession);
                    openListener.finish();
                    return;
                }
            }
            TraceRecorder sink = pending.sink;
            ClientSession clientsession = result;
            // In the sink path the error is put on the session before build(); the OpenListener
            // path sets no error on the session.
            clientsession.setError(responseparcel);
            clientsession.setSuccess(false);
            sink.onSession(clientsession.build());
            return;
        }
    }

    @Override
    public final void onSuccess(Object obj)
    {
        BaseAdPresenter presenter = (BaseAdPresenter)obj;
        synchronized(pending)
        {
            pending.future = null;
            FlagKey flag = AdConstants.SETTING_KEY;
            // With the setting flag on, the presenter's network listener is pointed at the
            // loader's app-open listener before the reporter sees the presenter.
            if((Boolean)Components.instance.thirdHelper.get(flag))
            {
                CompositeListener adapter = presenter.network;
                AppOpenAdListener adListener = pending.adListener;
                adapter.delegatingAdListener2 = adListener.listener;
            }
            reporter.onResult(presenter);
            if((Boolean)FeatureFlags.useResultSink.get())
            {
                OpenListener openListener = listener;
                if(openListener != null)
                {
                    // Request data comes from the presenter's executor state and the response from
                    // its scheduler, the same two values the sink path puts on the session.
                    openListener.setRequest(presenter.executor.state);
                    openListener.setResponse(presenter.scheduler);
                    ClientSession clientsession = result;
                    clientsession.setSuccess(true);
                    openListener.setSession(clientsession);
                    openListener.finish();
                    return;
                }
            }
            TraceRecorder sink = pending.sink;
            ClientSession clientsession = result;
            clientsession.applyMetadata(presenter.executor.state);
            clientsession.setResponse(presenter.scheduler);
            clientsession.setSuccess(true);
            sink.onSession(clientsession.build());
            return;
        }
    }

    public final AbstractAdLoader pending;
    public final OpenListener listener;
    public final ConfigHolder3 sessionSource;
    public final ClientSession result;
    public final ResultListener reporter;
}
