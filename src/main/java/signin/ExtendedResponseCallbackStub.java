/*
 * Joins the callback interface to SignInStub; subclasses still supply onExtendedResponse.
 */
package signin;

import app.signin.SignInStub;

public abstract class ExtendedResponseCallbackStub extends SignInStub
  implements ExtendedResponseCallback
{
}
