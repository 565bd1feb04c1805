/*
 * Marker Future with no added methods; its annotation steers tests away from mocking it.
 */
package util.future;

import com.google.errorprone.annotations.DoNotMock;

import java.util.concurrent.Future;

@DoNotMock("Use the methods in Futures (like immediateFuture) or SettableFuture")
public interface ValueFuture<V extends Object> extends Future<V> {
}
