/*
 * Response callback that ignores both responses and timeouts, for requests whose outcome needs no
 * handling.
 */
package unnamed;

public final class EmptyRespondCallback implements Request.ResponseCallback
{
  @Override
  public void onTimeOut(Response response)
  {
    
  }
  
  @Override
  public void onRespond(Response response)
  {
    
  }
}
