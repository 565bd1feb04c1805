package app.core;

import java.security.SecureRandom;

public final class SecureRandomHolder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        final SecureRandom secureRandom = new SecureRandom();
        // Draws once so the generator seeds itself up front.
        secureRandom.nextLong();
        return secureRandom;
    }
}
