package signin;

/**
 * Not abstract: a response nobody overrides onExtendedResponse for is ignored; asBinder comes from
 * SignInStub.
 */
public class ExtendedCallbackAdapter extends ExtendedResponseCallbackStub
{
  @Override
  public void onExtendedResponse(ExtendedResponse response)
  {
  }
}
