/*
 * Receives streaming results over a binder and completes the sink's future. An error becomes a
 * CodedException carrying the parcel's message and code. A descriptor becomes the result as an
 * AutoCloseInputStream, which closes the descriptor when the stream is closed.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import app.ads.CodedException;
import ads.client.ResponseInfoParcel;

public final class FileDescriptorCallback extends BinderStub implements StreamingResponseListener {

  public final RemoteClientTask sink;

  @Override
  public final void onErrorReceived(ResponseInfoParcel errorInfo) {
    sink.future.setException(new CodedException(errorInfo.message, errorInfo.code));
  }

  public FileDescriptorCallback(RemoteClientTask fileSink) {
    super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    this.sink = fileSink;
  }

  @Override
  public final void onDescriptor(ParcelFileDescriptor descriptor) {
    sink.future.setResult(new ParcelFileDescriptor.AutoCloseInputStream(descriptor));
  }
}
