package app.core;

import android.os.Bundle;

/** Base of the loaders that build an ad from a connection and its extras. */
public abstract class BaseScreen {
    public abstract TaggedFuture onCreate(ConnectionInfo connectionInfo, Bundle extras);
}
