package signin;

/**
 * Not abstract, so SignInStub must already implement onResponse and asBinder.
 */
public class ExtendedCallbackAdapter extends ExtendedResponseCallbackStub
{
}
