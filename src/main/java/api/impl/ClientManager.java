/*
 * Controls a client's connection lifecycle and dumps its state to a writer, and enqueue takes a
 * call and returns a call of the same type.
 */
package api.impl;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import com.google.android.gms.common.api.internal.fK;

import com.google.android.gms.common.api.Result;

public interface ClientManager {
  void connect();

  void disconnect();

  boolean isConnected();

  void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

  <A, T extends fK<? extends Result, A>> T enqueue(T call);
}
