package api.impl;

/**
 * Holds the object a proxy forwards its calls to.
 */
public final class HostHolder {
    public final Object target;

    public HostHolder(Object target) {
        this.target = target;
    }
}
