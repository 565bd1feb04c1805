/*
 * Wraps a file descriptor's input stream with a one-byte pushback buffer; close first closes
 * owner's descriptor quietly, then closes the stream itself under the stream's lock.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class PushbackFileStream extends PushbackInputStream{
  public final StreamOwner owner;
  
  @Override
  public final synchronized void close()throws IOException{
    StreamOwner.closeQuietly(owner.descriptor);
    super.close();
  }
  
  public PushbackFileStream(StreamOwner owner,ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream){
    super(autoCloseInputStream,1);
    this.owner = owner;
  }
}
