/*
 * Keeps a URL together with an input stream and closes that stream in two ways: closeStream for
 * cleanup paths where a throwable may already be pending, and close() which logs and swallows
 * IOException.
 */
package app.io;

import app.ads.AdClickListener;
import app.common.CloseablesLog;
import app.common.ThrowableSuppressor;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.logging.Level;

public final class PlayerHost implements Closeable {
   public volatile InputStream stream;
   public final URL url;
   
   public AdClickListener failureHandler;

   public PlayerHost(URL url) {
      this.url = url;
   }

   // Closes the stream; if a throwable is already pending, a failure while closing is attached to it instead of thrown.
   public static void closeStream(Throwable thrown, InputStream stream) throws IOException {
      if (thrown != null) {
         try {
            stream.close();
         } catch (Throwable suppressed) {
            ThrowableSuppressor.INSTANCE.suppress(thrown, suppressed);
         }
         return;
      }
      // With no pending throwable, a failure while closing propagates to the caller unchanged.
      stream.close();
   }

   @Override
   public final void close() {
      // The volatile field is read once, so the null check and the close act on the same stream
      // even if another thread replaces it; a null stream makes close do nothing.
      Closeable closeable = this.stream;
      if(closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
            CloseablesLog.logger.logp(Level.WARNING, "com.google.common.io.Closeables", "close", "IOException thrown while closing Closeable.", e);
         }
      }
   }
}
