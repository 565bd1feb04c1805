package app.core;

public interface Listener {
    void onError(int i, SampleInput input) throws ListenerException;

    void onOpen(ConnectionInfo connectionInfo, MediaFormat mediaFormat, ConnectionSettings connectionSettings);

    void onClose();
}
