/*
 * Applies a transformation once an input future has finished. run reads the input's result, passes
 * it with the stored function to computeResult, and hands the output to setResult. Failures while
 * reading the input become this future's exception, and a cancelled input is passed to
 * cancelInputFuture. The inputFuture and function fields are cleared as run proceeds, which stops
 * a second run and changes what describe reports.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.annotation.CheckForNull;

public abstract class AbstractTransformFuture extends AbstractFutureBase implements Runnable {

  @CheckForNull public AdRef inputFuture;
  @CheckForNull public Object function;
  public static final int STATE_INIT;

  public AbstractTransformFuture(AdRef adRef, Object function) {
    // getClass on a null argument throws NullPointerException, so neither field can start out
    // null.
    adRef.getClass();
    this.inputFuture = adRef;
    function.getClass();
    this.function = function;
  }

  public abstract Object computeResult(Object function, Object value) throws Exception;

  public abstract void setResult(Object result);

  @Override
  public final void run() {
    AdRef localInputFuture = this.inputFuture;
    Object localFunction = this.function;
    // The non-short-circuit ORs evaluate all three checks. If any one is true there is nothing to
    // run, for example on a second call after inputFuture was cleared.
    if ((this.value instanceof Cancellation) | (localInputFuture == null) | (localFunction == null)) {
      return;
    }
    // The field is cleared before the input is read, so a run entered again sees null and returns
    // at the check above.
    this.inputFuture = null;
    if (localInputFuture.isCancelled()) {
      cancelInputFuture(localInputFuture);
      return;
    }
    Object inputValue;
    try {
      inputValue = AdResolver.getDone(localInputFuture);
    } catch (CancellationException cancellationException) {
      cancel(false);
      return;
    } catch (ExecutionException executionException) {
      // The wrapped cause becomes this future's failure, not the ExecutionException itself.
      setException(executionException.getCause());
      return;
    } catch (RuntimeException runtimeException) {
      setException(runtimeException);
      return;
    } catch (Error error) {
      setException(error);
      return;
    }
    Object mappedResult;
    try {
      mappedResult = computeResult(localFunction, inputValue);
      this.function = null;
    } catch (Throwable throwable) {
      try {
        if (throwable instanceof InterruptedException) {
          // This restores the thread's interrupt status, so code further up the stack can still
          // see the interruption.
          Thread.currentThread().interrupt();
        }
        setException(throwable);
      } finally {
        this.function = null;
      }
      return;
    }
    setResult(mappedResult);
  }

  @CheckForNull
  @Override
  public final String describe() {
    String prefix2;
    AdRef runnable = this.inputFuture;
    Object obj = this.function;
    String pendingTaskString = super.describe();
    // With both fields set the text is "inputFuture=[in], function=[fn]". Once run has cleared
    // both, only the base description is left, or null if there is none.
    if (runnable != null) {
      prefix2 = "inputFuture=[" + runnable + "], ";
    } else {
      prefix2 = "";
    }
    if (obj != null) {
      return prefix2 + "function=[" + obj + "]";
    } else if (pendingTaskString != null) {
      return prefix2.concat(pendingTaskString);
    } else {
      return null;
    }
  }

  @Override
  public final void cancelTask() {
    cancelInput(inputFuture);
    this.inputFuture = null;
    function = null;
  }

  static {
    STATE_INIT = 0;
  }
}
