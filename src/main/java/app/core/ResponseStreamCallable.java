package app.core;

import ads.client.Components;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Waits for the response stream of the loader's shared streaming request; only the first caller
 * starts that request.
 */
public final class ResponseStreamCallable implements Callable {
   public final RemoteResponseLoader loader;
   public final AdRequestInfoParcel request;

   public ResponseStreamCallable(RemoteResponseLoader loader, AdRequestInfoParcel request) {
      this.loader = loader;
      this.request = request;
   }

   @Override
   public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
      RemoteResponseLoader loader = this.loader;
      AdRequestInfoParcel request = this.request;
      RemoteAdRequestTask streamingRequest = loader.streamingRequest;
      SettableResultFuture future;
      // The request is started only once; later calls wait on the same future.
      synchronized (streamingRequest.lock) {
         if (streamingRequest.loading) {
            future = streamingRequest.future;
         } else {
            // loading, request and the listener are all set under the lock, so a second caller
            // never sees loading without the request stored.
            streamingRequest.loading = true;
            streamingRequest.request = request;
            streamingRequest.client.checkAvailabilityAndConnect();
            streamingRequest.future.addListener(new RunnableTask2(1, streamingRequest), ThreadPools.defaultExecutor);
            future = streamingRequest.future;
         }
      }
      // The wait is limited to a flag value in seconds; on expiry get throws TimeoutException,
      // which call passes on.
      Flag timeoutFlag = AdFlags.responseStreamTimeout;
      return (InputStream) future.get(((Integer) Components.instance.thirdHelper.get(timeoutFlag)).intValue(), TimeUnit.SECONDS);
   }
}
