package app.core;

/**
 * Base of the data sources: keeps the spec of the transfer in progress and counts the bytes it
 * moved. Subclasses report each step of a transfer through the on* methods.
 */
public abstract class AbstractDataSource implements DataSource {
    public final boolean isNetwork;
    /** The spec being read, from onTransferStarted until onTransferEnded; null otherwise. */
    public DataSpec dataSpec;
    /** Bytes read since the transfer started. */
    public long bytesTransferred;

    public AbstractDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    /** Called before the source starts opening the spec. */
    public final void onTransferInitializing(DataSpec dataSpec) {
        this.dataSpec = null;
        this.bytesTransferred = 0;
    }

    /** Called once the spec is open. */
    public final void onTransferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        this.bytesTransferred = 0;
    }

    /** Called after each read that returned bytes. */
    public final void onBytesTransferred(int bytes) {
        this.bytesTransferred += bytes;
    }

    /** Called when an open source is closed. */
    public final void onTransferEnded() {
        this.dataSpec = null;
    }

    /** Another name of onTransferStarted. */
    public final void importFrom(DataSpec dataSpec) {
        onTransferStarted(dataSpec);
    }

    /** Another name of onBytesTransferred. */
    public final void bytesTransferred(int bytes) {
        onBytesTransferred(bytes);
    }

    /** Another name of onTransferEnded. */
    public final void transferEnded() {
        onTransferEnded();
    }
}
