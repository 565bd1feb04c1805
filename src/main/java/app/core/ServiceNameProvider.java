package app.core;

import ads.client.Components;

/**
 * Supplies the name of the shared service client (ClientProvider.getService) from its flag.
 */
public final class ServiceNameProvider {
    public static final ServiceNameProvider INSTANCE = new ServiceNameProvider();

    public final StringFlag flag = AdConstants.CONTENT_URL_FLAG;

    public final Object getServiceName() {
        return Components.instance.thirdHelper.get(flag);
    }
}
