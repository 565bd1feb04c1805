/*
 * A message factory seeded with RegistryRecord's default instance.
 */
package app.core;

public final class DefaultRegistry extends BaseMessage implements MessageFactory {
    public DefaultRegistry() {
        super(RegistryRecord.getDefaultInstance());
    }
}
