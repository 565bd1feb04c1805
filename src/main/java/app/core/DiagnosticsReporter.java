/*
 * Assembles a diagnostics map. buildBaseInfo supplies version, GMS, the secondary signals' int
 * value, uptime and a Throwable holding the current stack. buildReport adds device and
 * primary-signal fields, a network transport code and video session timings. Missing stored
 * signals fall back to the VersionInfo default instance. Each buildReport call consumes the video
 * session's pending value.
 */
package app.core;

import android.net.NetworkCapabilities;

import app.util.OptionalValue;

import java.util.HashMap;

public final class DiagnosticsReporter {
  public final DeviceDataSource deviceData;
  public final PackageHolder timer;
  public final ViewVisibilityTracker configData;
  public final TrackerConfig appState;
  public final NetworkCallbackHolder networkInfo;
  public final VideoSessionState videoSession;

  public DiagnosticsReporter(DeviceDataSource deviceData,
      PackageHolder timer,
      ViewVisibilityTracker configData,
      TrackerConfig appState,
      NetworkCallbackHolder networkInfo,
      VideoSessionState videoSession) {
    this.deviceData = deviceData;
    this.timer = timer;
    this.configData = configData;
    this.appState = appState;
    this.networkInfo = networkInfo;
    this.videoSession = videoSession;
  }

  public final HashMap buildReport() {
    HashMap<String, Object> logData = buildBaseInfo();
    OptionalValue storedSignals = this.timer.primarySignals;
    VersionInfo br = VersionInfo.getDefaultInstance();
    if (storedSignals.isPresent()) {
      br = (VersionInfo) storedSignals.get();
    }
    logData.put("gai", this.deviceData.getGai());
    logData.put("did", br.getDid());
    // Stored as the enum number minus one, e.g. number 3 gives 2.
    logData.put("dst", br.getDstNumber() - 1);
    logData.put("doo", br.getDoo());
    // The nt key is left out entirely when there is no network holder.
    if (this.networkInfo != null) {
      // -1 means no capabilities or none of the three transports. VPN is checked first, so VPN
      // over Wi-Fi reports 2; Wi-Fi alone gives 1 and cellular 0.
      long networkType = -1L;
      // Capabilities are read under the NetworkCallbackHolder class lock.
      synchronized (NetworkCallbackHolder.class) {
        NetworkCapabilities capabilities = this.networkInfo.capabilities;
        if (capabilities != null) {
          if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            networkType = 2L;
          } else if (this.networkInfo.capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            networkType = 1L;
          } else if (this.networkInfo.capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            networkType = 0L;
          }
        }
      }
      logData.put("nt", networkType);
    }
    if (this.videoSession != null) {
      // Duration while active, e.g. start 1000 and end 4000 give 3000; otherwise -1.
      logData.put(
          "vs",
          this.videoSession.active
              ? this.videoSession.endTime - this.videoSession.startTime
              : -1L);
      // Read-and-reset: the value is reported once, and later reports send -1 until it is set
      // again. The pair is not locked.
      long pendingValue = this.videoSession.pendingValue;
      this.videoSession.pendingValue = -1L;
      logData.put("vf", pendingValue);
    }
    return logData;
  }

  public final HashMap buildBaseInfo() {
    HashMap<String, Object> data = new HashMap<>();
    OptionalValue storedSignals = this.timer.secondarySignals;
    VersionInfo config =
        storedSignals.isPresent()
            ? (VersionInfo) storedSignals.get()
            : VersionInfo.getDefaultInstance();
    data.put("v", this.deviceData.getVersion());
    data.put("gms", this.deviceData.getGms());
    data.put("int", config.getIntValue());
    data.put("up", this.appState.uptime);
    // The Throwable is never thrown; it records the stack of the code building the report.
    data.put("t", new Throwable());
    return data;
  }
}
