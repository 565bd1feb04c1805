package app.core;

/** The device values a diagnostics report carries: "gai", the version ("v") and "gms". */
public interface DeviceDataSource {
    Object getGai();

    Object getVersion();

    Object getGms();
}
