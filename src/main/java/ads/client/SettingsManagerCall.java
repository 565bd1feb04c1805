package ads.client;

import android.content.Context;
import android.os.RemoteException;

import app.core.AdapterCreator;
import app.core.ListListener;
import app.core.ParcelableItem2;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

import java.util.Collections;
import java.util.List;

/**
 * Gets the SDK's settings manager; with no entry point answering, one that does nothing.
 */
public final class SettingsManagerCall extends ActivityHolder {
    public final Context context;

    public SettingsManagerCall(Context context) {
        this.context = context;
    }

    @Override
    public final Object createAdView() {
        return new NoOpSettingManager();
    }

    @Override
    public final Object loadAd() throws RemoteException {
        return ((AdSignalsFactory) ClientApiBridge.instance.remoteBuilder).newNativeAdBuilder(new ImageConverter<>(context), 223104000);
    }

    @Override
    public final Object loadAdWithRequest(AdSignalsFactory clientApi) throws RemoteException {
        return clientApi.newNativeAdBuilder(new ImageConverter<>(context), 223104000);
    }

    /** The settings manager of an app that has no ad SDK to run: every call does nothing. */
    public static final class NoOpSettingManager extends app.core.BinderStub implements MobileAdsSettingManager {
        public NoOpSettingManager() {
            super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
        }

        @Override
        public void initializeSdk() {
        }

        @Override
        public void setDeviceContext(ImageHandle wrappedContext, String label) {
        }

        @Override
        public void setAppEventListener(AdapterCreator adapterCreator) {
        }

        /** The init callback, told on the main thread that no adapter is there to start. */
        public ListListener listListener;

        @Override
        public void registerInitCallback(ListListener listener) {
            this.listListener = listener;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new NotifyTask(0, this));
        }

        @Override
        public List<ParcelableItem2> getPluginList() {
            return Collections.emptyList();
        }

        @Override
        public void setRequestConfiguration(AdRequestParcel configuration) {
        }
    }
}
