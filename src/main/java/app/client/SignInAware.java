/*
 * Marks a type that reports whether it needs sign-in.
 */
package app.client;

public interface SignInAware {
   boolean requiresSignIn();
}
