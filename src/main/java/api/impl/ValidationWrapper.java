package api.impl;

import app.client.SignInAware;

/**
 * Exposes the sign-in requirement of the wrapped delegate as {@link SignInAware}.
 */
public final class ValidationWrapper implements SignInAware {
    public final SignInAware delegate;

    public ValidationWrapper(SignInAware delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean requiresSignIn() {
        // Asks the delegate on every call, so the answer follows the delegate's current state.
        return delegate.requiresSignIn();
    }
}
