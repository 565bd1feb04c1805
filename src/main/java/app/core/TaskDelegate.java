/*
 * Each getResult call submits a new ResponseCallable, holding this task and so adRequest, to the
 * executor and returns its future; getCount always returns 25.
 */
package app.core;

public final class TaskDelegate
  implements ResultSource
{
  public final AdFormat2 executor;
  public final RefreshStateMachine adRequest;
  
  public TaskDelegate(AdFormat2 executor, RefreshStateMachine adRequest)
  {
    this.executor = executor;
    this.adRequest = adRequest;
  }
  
  @Override
  public Future2 getResult()
  {
    AdFormat2 submit = executor;
    ResponseCallable task = new ResponseCallable(this);
    return submit.submit(task);
  }
  
  @Override
  public int getCount()
  {
    return 25;
  }
}
