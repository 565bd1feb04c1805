package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * The sockets a data source has opened and the receive buffer size they are given; a size of 0
 * or less leaves the system default.
 */
public final class SocketTracker {
    public int receiveBufferSize;
    public final Set sockets = new HashSet();
}
