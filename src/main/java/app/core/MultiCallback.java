/*
 * One object implementing several callback interfaces, with a kind tag and an untyped target; each
 * method casts target to the type it needs, so calling a method that does not match how the
 * instance was built throws ClassCastException. Success and failure set a Presenter's completion
 * flag, accept routes by kind, initialize launches an overlay from a settable future, onError
 * reports through a PackageHolder, and getOrCreateRef treats target as a map of atomic references.
 */
package app.core;

import app.core2.ServiceLocator;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MultiCallback implements ResultCallback2, Callback3, ContextInitializer, CallbackHolder.Listener, Callback{

  public final int kind;
  public final Object target;

  public MultiCallback(int kind, Object target){
    this.kind = kind;
    this.target = target;
  }

  /**
   * Kind 7 matches no case in accept, so accept on such an instance takes the default path.
   */
  public MultiCallback(StateSnapshot dataSourceConfig){
    this.kind = 7;
    this.target = dataSourceConfig;
  }

  /**
   * Kind 1 with a fresh HashMap as target is the form getOrCreateRef needs.
   */
  public MultiCallback(){
    this.kind = 1;
    this.target = new HashMap();
  }

  @Override
  public final void onSuccess(@NullableDecl Object obj) {
        AdRequestInfoParcel adRequestInfoParcel = (AdRequestInfoParcel) obj;
        Presenter presenter = (Presenter) target;


        // Sets the presenter's completion flag to true; onFailure sets the same flag to false.
        presenter.completion.set(true);
      }

  @Override
  public final void accept(Object obj) {
        // Kinds 2, 3 and 6 each handle obj and return; any other kind falls through to a cast of
        // obj to AccountResponse, which throws for other types.
        switch (kind) {
          case 2:
            BaseAdPresenter adPresenter = (BaseAdPresenter) this.target;
            EventSource eventSource = (EventSource) obj;
            eventSource.attach(adPresenter);
            return;
          case 3:
            EventSink eventSink = (EventSink) this.target;
            EventSinkListener dispatcher = (EventSinkListener) obj;
            dispatcher.dispatch(eventSink);
            return;
          case 6:
            TrackOwner owner = (TrackOwner) this.target;
            Sink2 sink = (Sink2) obj;
            int stateCode = TrackerState.defaultState;
            boolean firstPeriodChanged = owner.flag;
            // Kind 6 passes the owner's payload and flag to the sink's onResult.
            sink.onResult(owner.payload, firstPeriodChanged);
            return;
          default:
        }
        AccountResponse response = (AccountResponse) obj;
      }

  @Override
  public final void onFailure(Throwable th) {
        ((Presenter) target).completion.set(false);
      }

  @Override
  public final void initialize(boolean z, Context context, ScheduledAdTask task) {
        SettableResultFuture remoteOneWayGateway = (SettableResultFuture) this.target;
    try {
          dispatch.Dispatcher adOverlayManager = ServiceLocator.INSTANCE.dispatcher;
          // The future's value is read with get, which may block until it is set; any exception
          // from get or launch is caught and dropped.
          dispatch.Dispatcher.launch(context, (AdOverlayInfoParcel) remoteOneWayGateway.get(), true);
        } catch (Exception unused) {
          // the overlay is simply not shown
        }
      }

  @Override
  public final void onError(Exception exc) {
        PackageHolder holder = (PackageHolder) target;
        holder.getClass();
        // Re-setting the interrupt flag keeps the interruption visible to later code on this
        // thread even though the exception is consumed here.
        if (exc instanceof InterruptedException) {
          Thread.currentThread().interrupt();
        }
        // The error is reported with code 2025 and -1 as the numeric argument.
        holder.reporter.reportProgress(2025, -1L, exc, null, null);
      }

  public final AtomicReference getOrCreateRef(String str) {
        // Locking on this makes the check and put one step, so concurrent callers with the same
        // key get the same reference; two calls with "a" share one AtomicReference, created empty
        // by the first.
        synchronized (this) {
          if (!((Map) target).containsKey(str)) {
            Map map = (Map) target;
            AtomicReference atomicReference = new AtomicReference();
            map.put(str, atomicReference);
          }
          return (AtomicReference) ((Map) target).get(str);
        }
      }

}
