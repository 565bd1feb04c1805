/*
 * Each getResult call submits a new ConfigLookupCallable, given this task, to the executor and
 * returns its future; through the task the callable can reach request, state and adUnitId.
 * getCount always returns 17.
 */
package app.core;

public final class SignalTask
  implements ResultSource
{
  public final AdFormat2 executor;
  public final SessionCache request;
  public final ConnectionInfo state;
  public final String adUnitId;
  
  public SignalTask(AdFormat2 executor, SessionCache request, ConnectionInfo state, String adUnitId)
  {
    this.executor = executor;
    this.request = request;
    this.state = state;
    this.adUnitId = adUnitId;
  }
  
  @Override
  public Future2 getResult()
  {
    AdFormat2 submit = executor;
    ConfigLookupCallable task = new ConfigLookupCallable(this);
    return submit.submit(task);
  }
  
  @Override
  public int getCount()
  {
    return 17;
  }
}
