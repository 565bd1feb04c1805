// Stand-in for one stage of the ad SDK's request-signal cipher (one of Registry.handlers); the
// first commit does not hold that stage, so this one leaves the registry and the output as they are.
package app.core;

public final class RegistryWatcher implements RegistryHandler {
    public final Registry registry;

    public RegistryWatcher(Registry registry) {
        this.registry = registry;
    }

    @Override
    public final void mixBlock(byte[] in, byte[] out) {
    }
}
