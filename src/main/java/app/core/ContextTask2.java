/*
 * Each getResult call submits a ContextCallable, given the number 2 and this task, to the executor
 * and returns its future; getCount always returns 34.
 */
package app.core;

import android.content.Context;

public final class ContextTask2
  implements ResultSource
{
  public final AdFormat2 executor;
  public final Context context;
  public final InstanceIdProvider config;
  
  public ContextTask2(InstanceIdProvider config, AdFormat2 executor, Context context)
  {
    this.config = config;
    this.executor = executor;
    this.context = context;
  }
  
  @Override
  public Future2 getResult()
  {
    AdFormat2 submit = executor;
    ContextCallable task = new ContextCallable(2, this);
    return submit.submit(task);
  }
  
  @Override
  public int getCount()
  {
    return 34;
  }
}
