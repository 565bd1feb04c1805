/*
 * Adapts one held object to several callback interfaces. Each method casts holder to the type it
 * needs, so an instance serves only the interface matching what it was built with, and any other
 * call fails the cast. The loader starts at most one connect per loading cycle. The state
 * callbacks set or clear the holder's state under the holder's own monitor.
 */
package app.core;

import android.os.RemoteException;

import app.signals.Context2;

public final class CallbackHolder2 implements CallbackNotifier, Subscriber, ResultListener3, ResultListener, RemoteCallback3, LanguageProvider {
    public final Object holder;

    public CallbackHolder2(Object holder) {
        this.holder = holder;
    }

    public CallbackHolder2(Payload payload) {
        holder = payload;
    }

    @Override
    public final void onResult(ProtoBuilder2 result) {
        Request request = (Request) holder;
        OsNotifier current = ((WrapperMessage) result.message).getSourceConfig();
        // Builds a copy of the current source config and then writes the request into it. The
        // merged copy replaces the result's field options.
        ConfigMessage6 mergedFrom = (ConfigMessage6) current.createBuilder();
        mergedFrom.mergeFrom(current);
        mergedFrom.writeFrom(request);
        result.setFieldOptions(mergedFrom);
    }

    @Override
    public final void notifyCallback(Object fun) throws RemoteException {
        ServiceInterface x = (ServiceInterface) holder;
        ((OverlayCallbacks) fun).notifyResult(x);
    }

    @Override
    public final AdRef load(AdRequestInfoParcel y) {
        RemoteUrlCacheClient clientInt = (RemoteUrlCacheClient) holder;
        synchronized (clientInt.lock) {
            int i = clientInt.mode;
            // Any mode other than 1 or 2 gets an already completed future around a new two-slot
            // buffer, without connecting.
            if (i != 1 && i != 2) {
                FixedSizeBuffer contextHolder = new FixedSizeBuffer(2);
                return new CompletedFuture(contextHolder);
            }
            // While a load is in flight, every caller shares the same pending future.
            if (clientInt.loading) {
                return clientInt.future;
            }
            clientInt.mode = 2;
            clientInt.loading = true;
            clientInt.request = y;
            clientInt.client.checkAvailabilityAndConnect();
            RunnableTask2 task = new RunnableTask2(1, clientInt);
            // RunnableTask2 runs on the main executor once the future completes.
            clientInt.future.addListener(task, ThreadPools.mainExecutor);
            return clientInt.future;
        }
    }

    @Override
    public final void onResult(Object configHandle) {
        Meta ctx = (Meta) configHandle;
        // Uses the same monitor as onCancelled, so setting and clearing the state never
        // interleave.
        synchronized ((StateHolder) holder) {
            Object holder = this.holder;
            ((StateHolder) holder).state = ctx;
            ((StateHolder) holder).state.update();
        }
    }

    @Override
    public final String getLanguage() {
        Context2 preferences = (Context2) holder;
        // getClass() throws if holder is null. The language itself comes from stored prefs and
        // falls back to "en" when unset.
        preferences.getClass();
        return Prefs.getString(Prefs.prefsName, "PREFS_OS_LANGUAGE", "en");
    }

    @Override
    public final void onCancelled() {
        synchronized ((StateHolder) holder) {
            ((StateHolder) holder).state = null;
        }
    }

    /**
     * The id the app's installed signals programs are filed under: the app's package name. The
     * reporter is the caller's, for failures of the lookup.
     */
    public static String resolveId(android.content.Context context, ErrorReporter reporter) {
        return context.getPackageName();
    }
}
