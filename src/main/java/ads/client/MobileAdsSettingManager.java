package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import app.core.AdapterCreator;
import app.core.ListListener;
import app.core.ParcelableItem2;
import app.wrapper.ImageHandle;

import java.util.List;

/**
 * The SDK-wide settings: initialization, its callback, the adapter creator and the request
 * configuration; MobileAdsSettingsProxy sends these across a binder, MobileAdsSettingManagerStub
 * receives them.
 */
public interface MobileAdsSettingManager extends IInterface {
    void initializeSdk() throws RemoteException;

    void setDeviceContext(ImageHandle wrappedContext, String label) throws RemoteException;

    void setAppEventListener(AdapterCreator adapterCreator) throws RemoteException;

    void registerInitCallback(ListListener listener) throws RemoteException;

    List<ParcelableItem2> getPluginList() throws RemoteException;

    void setRequestConfiguration(AdRequestParcel configuration) throws RemoteException;
}
