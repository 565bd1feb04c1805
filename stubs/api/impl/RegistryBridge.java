// Stand-in for one stage of the ad SDK's request-signal cipher (one of Registry.handlers); the
// first commit does not hold that stage, so this one leaves the registry and the output as they are.
package api.impl;

import app.core.Registry;
import app.core.RegistryHandler;

public final class RegistryBridge implements RegistryHandler {
    public final Registry registry;

    public RegistryBridge(int unusedKind, Registry registry, int unused) {
        this.registry = registry;
    }

    @Override
    public final void mixBlock(byte[] in, byte[] out) {
    }
}
