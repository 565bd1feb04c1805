/*
 * SSL socket factory that delegates socket creation and cipher-suite queries to the platform
 * default factory. Each new socket then passes through configureSocket, which applies the
 * tracker's receive buffer size and adds the socket to the tracker's collection. Every
 * createSocket overload follows the same create, configure, return order, so a socket is tracked
 * before the caller gets it.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class TrackingSslSocketFactory extends SSLSocketFactory {
    public final SocketTracker tracker;
    public final SSLSocketFactory delegate;

    public TrackingSslSocketFactory(SocketTracker tracker) {
        super();
        // The default factory is fetched once per instance, and all the overloads share it.
        delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
        this.tracker = tracker;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        configureSocket(socket);
        return socket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    public final void configureSocket(Socket socket) throws SocketException {
        int bufferSize = tracker.receiveBufferSize;
        // A size of zero or less leaves the socket's own buffer size in place; for example 65536
        // is applied and 0 is skipped.
        if (bufferSize > 0) {
            socket.setReceiveBufferSize(bufferSize);
        }
        // Sockets are added even when no buffer size is set. If setReceiveBufferSize throws, the
        // socket is not added, and the exception propagates out of createSocket.
        tracker.sockets.add(socket);
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddr, int localPort) throws IOException {
        Socket socket = delegate.createSocket(host, port, localAddr, localPort);
        configureSocket(socket);
        return socket;
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        // With autoClose true, closing the returned SSL socket also closes the wrapped socket,
        // following the SSLSocketFactory contract.
        Socket newSocket = delegate.createSocket(socket, host, port, autoClose);
        configureSocket(newSocket);
        return newSocket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddr, int localPort) throws IOException {
        Socket socket = delegate.createSocket(address, port, localAddr, localPort);
        configureSocket(socket);
        return socket;
    }
}
