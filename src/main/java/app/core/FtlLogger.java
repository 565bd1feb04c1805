/*
 * Collects ad event details into one shared EventParams and reports them through the tracker. Only
 * onResponseInfo and onLoaded call track, so values written by dispatchEvent and resume reach the
 * tracker only with a later one of those calls.
 */
package app.core;

import android.os.BaseBundle;

import ads.client.ResponseInfoParcel;

public final class FtlLogger implements AdEventListener2, ResponseEventListener, LoadListener {
  public final EventParams params;
  public final Tracker reporter;
  public final RequestTracker timing;

    @Override
    public final void onResponseInfo(ResponseInfoParcel info) {
    params.put("action", "ftl");
    params.put("ftl", String.valueOf(info.code));
    params.put("ed", info.domain);
    reporter.track(params);
  }

    @Override
    public final void dispatchEvent(AdRequestInfoParcel requestInfo) {
    BaseBundle extras = requestInfo.extras;
    EventParams params = this.params;
    params.getClass();
    // Each key is copied only when present, as a decimal string; for example cnt holding 2 gives
    // network_coarse "2".
    if (extras.containsKey("cnt")) params.values.put("network_coarse", Integer.toString(extras.getInt("cnt")));
    if (extras.containsKey("gnt")) params.values.put("network_fine", Integer.toString(extras.getInt("gnt")));
  }

  public FtlLogger(EventParams params, Tracker reporter, RequestTracker timing) {
    this.params = params;
    this.reporter = reporter;
    this.timing = timing;
  }

    @Override
    public final void resume(KeyState state) {
    this.params.fill(state, this.timing);
  }

    @Override
    public final void onLoaded() {
    EventParams params = this.params;
    params.put("action", "loaded");
    reporter.track(params);
  }
}
